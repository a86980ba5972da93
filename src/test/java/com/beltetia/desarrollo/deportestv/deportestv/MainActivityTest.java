/*
 * Runs the whole app against a local HTTP server that serves a fixed page, and checks every row
 * the list shows, in order. ServidorStub starts the server and points the fetch URL at it;
 * Lanzador waits for the adapter and describes each row.
 */
package com.beltetia.desarrollo.deportestv.deportestv;

import static org.junit.Assert.assertEquals;

import com.beltetia.desarrollo.deportestv.deportestv.gestion.GestionDeporte;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void muestraLosPartidosDeLaPaginaServida() throws Exception
    {
        HttpServer servidor = ServidorStub.servir();
        // Only rows from this count on are compared, so entries already in the shared list before
        // this activity loads don't affect the result.
        int antes = GestionDeporte.getEventosDeporte().size();
        List<String> filas;
        try
        {
            filas = Lanzador.filas(Robolectric.buildActivity(MainActivity.class).setup().get());
        }
        finally
        {
            // Stopped in finally so the port is released even if the activity fails to load.
            servidor.stop(0);
        }
        assertEquals(Arrays.asList(
                "(fila oculta)",
                "21:00 | F\u00fatbol | LaLiga | Real Madrid - Sevilla | Movistar LaLiga | futbol",
                "20:45 | Baloncesto | Euroliga | Valencia Basket - Olympiacos | DAZN | baloncesto",
                "11:00 | Tenis | Copa Davis | Espa\u00f1a - Italia | Teledeporte | tenis",
                "(fila oculta)",
                "09:30 | Golf | DP World Tour | Abierto de Australia | Movistar Golf | golf",
                "15:00 | Ciclismo | Copa del Mundo de Ciclocross | Namur | Eurosport 1 | ciclismo",
                "18:30 | Balonmano | Amistoso | Espa\u00f1a - Italia | LaLiga+ | otros"), filas.subList(antes, filas.size()));
    }
}
