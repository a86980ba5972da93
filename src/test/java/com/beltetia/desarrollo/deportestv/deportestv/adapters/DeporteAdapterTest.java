/*
 * Feeds DeporteAdapter a fixed list and checks what each built row shows, using
 * Lanzador.describir. Positions 0 and 3 are date rows; positions 1, 2 and 4 are matches. The tests
 * cover three cases: a sport with its own icon, a sport that falls back to the generic icon, and a
 * recycled row view.
 */
package com.beltetia.desarrollo.deportestv.deportestv.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.beltetia.desarrollo.deportestv.deportestv.Lanzador;
import com.beltetia.desarrollo.deportestv.deportestv.entidades.EventoDeporte;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeporteAdapterTest
{
    private final ArrayList<EventoDeporte>  eventos     = new ArrayList<EventoDeporte>();
    private final DeporteAdapter            adapter     = new DeporteAdapter(RuntimeEnvironment.getApplication(), eventos);

    public DeporteAdapterTest()
    {
        eventos.add(fecha("Jueves 17 de diciembre"));
        eventos.add(partido("F\u00fatbol", "21:00", "LaLiga", "Real Madrid - Sevilla", "Movistar LaLiga"));
        eventos.add(partido("Baloncesto", "20:45", "Euroliga", "Valencia Basket - Olympiacos", "DAZN"));
        eventos.add(fecha("Viernes 18 de diciembre"));
        // This one row carries both leading spaces in the event and a sport with no dedicated
        // icon. The second test expects the spaces trimmed and the icon named otros.
        eventos.add(partido("Balonmano", "18:30", "Liga Asobal", "  Bar\u00e7a - Granollers", "LaLiga+"));
    }

    @Test
    public void unPartidoMuestraSusTextosYElIconoDeSuDeporte()
    {
        // getView is given a null parent, which is enough for describir, since its visibility walk
        // stops where parents end.
        assertEquals("21:00 | F\u00fatbol | LaLiga | Real Madrid - Sevilla | Movistar LaLiga | futbol", Lanzador.describir(adapter.getView(1, null, null)));
    }

    @Test
    public void unDeporteSinIconoPropioMuestraOtrosYSinEspaciosIniciales()
    {
        assertEquals("18:30 | Balonmano | Liga Asobal | Bar\u00e7a - Granollers | LaLiga+ | otros", Lanzador.describir(adapter.getView(4, null, null)));
    }

    @Test
    public void unaFechaOcultaLaFilaYUnaFilaRecicladaVuelveAMostrarse()
    {
        View fila = adapter.getView(0, null, null);
        assertEquals("(fila oculta)", Lanzador.describir(fila));
        // The date row's view is passed back as convertView and must come back as the same object,
        // now filled for position 2. describir then checks that the hidden state left by the date
        // row was undone.
        assertSame(fila, adapter.getView(2, fila, null));
        assertEquals("20:45 | Baloncesto | Euroliga | Valencia Basket - Olympiacos | DAZN | baloncesto", Lanzador.describir(fila));
    }

    private static EventoDeporte fecha(String dia)
    {
        EventoDeporte fecha = new EventoDeporte();
        fecha.setDia(dia);
        return fecha;
    }

    private static EventoDeporte partido(String deporte, String hora, String competicion, String evento, String canal)
    {
        EventoDeporte partido = new EventoDeporte();
        partido.setDeporte(deporte);
        partido.setHora(hora);
        partido.setCompeticion(competicion);
        partido.setEvento(evento);
        partido.setCanal(canal);
        return partido;
    }
}
