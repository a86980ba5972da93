/*
 * Reads a fixed HTML file, relative to the working directory, and starts an HTTP server that
 * returns it for every path. It then sets GestionDeporte.WEB_EVENTO to that server's address.
 * Callers must stop the returned server.
 */
package com.beltetia.desarrollo.deportestv.deportestv;

import com.beltetia.desarrollo.deportestv.deportestv.gestion.GestionDeporte;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves the stand-in page stubs/programacion-tv.html on a loopback port and points WEB_EVENTO
 * at it.
 */
public class ServidorStub
{
    public static HttpServer servir() throws IOException
    {
        byte[] pagina = Files.readAllBytes(Paths.get("stubs/programacion-tv.html"));
        // Port 0 lets the system pick a free port, which is read back below; binding to loopback
        // keeps the server off outside interfaces.
        HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext("/", intercambio ->
        {
            intercambio.getResponseHeaders().set("Content-Type", "text/html");
            intercambio.sendResponseHeaders(200, pagina.length);
            intercambio.getResponseBody().write(pagina);
            intercambio.close();
        });
        servidor.start();
        GestionDeporte.WEB_EVENTO = "http://127.0.0.1:" + servidor.getAddress().getPort() + "/programacion-tv.html";
        return servidor;
    }
}
