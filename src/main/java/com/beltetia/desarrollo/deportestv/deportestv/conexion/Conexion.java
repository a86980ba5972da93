package com.beltetia.desarrollo.deportestv.deportestv.conexion;

import org.jsoup.Jsoup;

/**
 * Fetches a page over HTTP and keeps its text exactly as served.
 */
public class Conexion
{
    private String      web     = "";

    public void conectar(String url)
    {
        try
        {
            web = Jsoup.connect(url).execute().body();
        }
        catch (Exception e)
        {
            // A page that can't be fetched reads as empty.
            web = "";
        }
    }

    public String getWeb()
    {
        return web;
    }
}
