/*
 * Checks GestionDeporte's loading with plain JUnit, without Android. Against ServidorStub's page
 * it must append the date headings and the matches in page order. Against an address where nothing
 * listens, it must append nothing.
 */
package com.beltetia.desarrollo.deportestv.deportestv.gestion;

import static org.junit.Assert.assertEquals;

import com.beltetia.desarrollo.deportestv.deportestv.ServidorStub;
import com.beltetia.desarrollo.deportestv.deportestv.entidades.EventoDeporte;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GestionDeporteTest
{
    @Test
    public void leeLosDiasYLosPartidosDeLaPaginaEnOrden() throws Exception
    {
        HttpServer servidor = ServidorStub.servir();
        // Only rows past this count are compared, so whatever the shared list already held doesn't
        // matter.
        int antes = GestionDeporte.getEventosDeporte().size();
        try
        {
            new GestionDeporte().obtenerEventosDeporte();
        }
        finally
        {
            servidor.stop(0);
        }
        List<String> leidos = new ArrayList<String>();
        // Joining all six fields with a bar makes a date row read as the day followed by five
        // empty fields. A match reads as an empty day followed by its five values.
        for (EventoDeporte e : GestionDeporte.getEventosDeporte().subList(antes, GestionDeporte.getEventosDeporte().size()))
            leidos.add(e.getDia() + "|" + e.getDeporte() + "|" + e.getHora() + "|" + e.getCompeticion() + "|" + e.getEvento() + "|" + e.getCanal());
        assertEquals(Arrays.asList(
                "Jueves 17 de diciembre|||||",
                "|F\u00fatbol|21:00|LaLiga|Real Madrid - Sevilla|Movistar LaLiga",
                "|Baloncesto|20:45|Euroliga|Valencia Basket - Olympiacos|DAZN",
                "|Tenis|11:00|Copa Davis|Espa\u00f1a - Italia|Teledeporte",
                "Viernes 18 de diciembre|||||",
                "|Golf|09:30|DP World Tour|Abierto de Australia|Movistar Golf",
                "|Ciclismo|15:00|Copa del Mundo de Ciclocross|Namur|Eurosport 1",
                "|Balonmano|18:30|Amistoso|Espa\u00f1a - Italia|LaLiga+"), leidos);
    }

    @Test
    public void unaPaginaQueNoSeAlcanzaNoAnadeNada() throws Exception
    {
        // Opening and then closing a socket on port 0 gives a port that was free a moment ago, so
        // the connection is expected to be refused. The entry count must then stay unchanged.
        ServerSocket libre = new ServerSocket(0);
        libre.close();
        GestionDeporte.WEB_EVENTO = "http://127.0.0.1:" + libre.getLocalPort() + "/programacion-tv.html";
        int antes = GestionDeporte.getEventosDeporte().size();
        new GestionDeporte().obtenerEventosDeporte();
        assertEquals(antes, GestionDeporte.getEventosDeporte().size());
    }
}
