/*
 * Downloads a TV sports listing page through Conexion, trims it to the part between the first date
 * heading and the first article tag, and walks that text as a string. obtenerEventosDeporte asks
 * getTipoEvento whether a date heading or a match comes next, then calls extraerEventoFecha or
 * extraerEventoPartido. contenidoWeb is the shared cursor: each extraction reassigns it to drop
 * the text it has read, so every later search depends on those cuts being in order. Results go
 * into a static list read through getEventosDeporte; it is shared by every instance and is never
 * cleared here, so each run appends to earlier results.
 */
package com.beltetia.desarrollo.deportestv.deportestv.gestion;

import com.beltetia.desarrollo.deportestv.deportestv.conexion.Conexion;
import com.beltetia.desarrollo.deportestv.deportestv.entidades.EventoDeporte;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class GestionDeporte
{
    public static String    WEB_EVENTO              = "https://www.marca.com/programacion-tv.html";
    /**
     * The markers are literal HTML snippets matched exactly, including the quotes and the newline
     * in FIN_ETIQUETA_FECHA.
     */
    public static String    INICIO_ETIQUETA_FECHA   = "<span class=\"title-section-widget\"><strong>";
    public static String    FIN_WEB                 = "<article class=";
    public static String    FIN_ETIQUETA_PARTIDO    = "</span></li>";
    public static String    FIN_ETIQUETA_FECHA      = "</span>\n<ol>";


    /**
     * Codes returned by getTipoEvento to choose the parsing branch.
     */
    public static int TIPO_EVENTO_FECHA = 0;
    public static int TIPO_EVENTO_PARTIDO = 1;

    private static ArrayList<EventoDeporte>      eventosDeporte         = new ArrayList<EventoDeporte>();
    public String                                contenidoWeb           = "";
    /**
     * Each match entry starts with this tag, and the main loop runs while one remains.
     */
    private String                               inicioEtiquetaPartido  = "<span class=\"dailyday\">";

    public static ArrayList<EventoDeporte> getEventosDeporte()
    {
        return eventosDeporte;
    }

    public void obtenerEventosDeporte()
    {
        Conexion conexion = new Conexion();
        conexion.conectar(WEB_EVENTO);
        contenidoWeb = conexion.getWeb();
        // An empty download skips parsing and leaves the list as it was.
        if (!contenidoWeb.equals(""))
        {
            // If either marker is missing, indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(INICIO_ETIQUETA_FECHA), contenidoWeb.indexOf(FIN_WEB));
            // A date heading with no match after it ends the loop and is never added.
            while (contenidoWeb.indexOf(inicioEtiquetaPartido) != -1)
            {
                if (getTipoEvento() == TIPO_EVENTO_PARTIDO)
                {
                    eventosDeporte.add(extraerEventoPartido());
                    // Skips the rest of the entry after the channel text, up to and past the
                    // closing "</span></li>".
                    contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(FIN_ETIQUETA_PARTIDO) + FIN_ETIQUETA_PARTIDO.length());
                }
                else if (getTipoEvento() == TIPO_EVENTO_FECHA)
                {
                    // Takes the heading from its start marker through the end marker that opens
                    // its list.
                    String atributoDeporte = contenidoWeb.substring(contenidoWeb.indexOf(INICIO_ETIQUETA_FECHA), contenidoWeb.indexOf(FIN_ETIQUETA_FECHA) + FIN_ETIQUETA_FECHA.length());
                    eventosDeporte.add(extraerEventoFecha(atributoDeporte));
                    // Runs after extraerEventoFecha has cut past the start marker, and moves the
                    // cursor past the list opening.
                    contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(FIN_ETIQUETA_FECHA) + FIN_ETIQUETA_FECHA.length());
                }
            }
        }
    }

    public int getTipoEvento()
    {
        // A date comes next if a date marker exists and is no later than the next match marker: a
        // date at 10 and a match at 50 gives a date, a date at 80 and a match at 50 gives a match,
        // and no date at all gives a match.
        if (contenidoWeb.indexOf(INICIO_ETIQUETA_FECHA) != -1 && contenidoWeb.indexOf(inicioEtiquetaPartido) >= contenidoWeb.indexOf(INICIO_ETIQUETA_FECHA))
            return TIPO_EVENTO_FECHA;
        else
            return TIPO_EVENTO_PARTIDO;
    }

    public EventoDeporte extraerEventoFecha(String atributoDeporte)
    {
        EventoDeporte eventoFecha = new EventoDeporte();
        // Opening strong tags are removed and closing ones become spaces, so "<strong>A</strong>B"
        // yields the text "A B".
        Document doc = Jsoup.parse(atributoDeporte.replace("<strong>", "").replace("</strong>", " "));
        eventoFecha.setDia(doc.body().text());
        // Moves the cursor past this heading's start marker so getTipoEvento does not find the
        // same heading again.
        recortarStringWeb();
        return eventoFecha;
    }

    public EventoDeporte extraerEventoPartido()
    {
        EventoDeporte eventoPartido = new EventoDeporte();
        // Fields are read in page order: sport, hour, competition, teams, channel. Each one is cut
        // up to the next closing tag, then the text is advanced past the cut markup so the
        // next search starts after it.
        String atributoDeporte = contenidoWeb.substring(contenidoWeb.indexOf(inicioEtiquetaPartido), contenidoWeb.indexOf("</span>"));
        // The cut still begins with the opening span tag; Jsoup parsing keeps only its text.
        Document docDeporte = Jsoup.parse(atributoDeporte);
        eventoPartido.setDeporte(docDeporte.body().text().trim());
        contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(atributoDeporte) + atributoDeporte.length());
        String etiqueta = "<strong class=\"dailyhour\">";
        // The hour ends at the first "</strong>" after the cursor, which must come after the
        // dailyhour marker.
        String atributoHora = contenidoWeb.substring(contenidoWeb.indexOf(etiqueta) + etiqueta.length(), contenidoWeb.indexOf("</strong>"));
        Document docHora = Jsoup.parse(atributoHora);
        eventoPartido.setHora(docHora.body().text().trim());
        contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(atributoHora) + atributoHora.length());
        etiqueta = "<span class=\"dailycompetition\">";
        String atributoCompeticion = contenidoWeb.substring(contenidoWeb.indexOf(etiqueta) + etiqueta.length(), contenidoWeb.indexOf("</span>"));
        Document docCompeticion = Jsoup.parse(atributoCompeticion);
        eventoPartido.setCompeticion(docCompeticion.body().text().trim());
        contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(atributoCompeticion) + atributoCompeticion.length());
        etiqueta = "<h4 class=\"dailyteams\">";
        // The teams end at the first "</a>", so the teams text sits inside a link.
        String atributoPartido = contenidoWeb.substring(contenidoWeb.indexOf(etiqueta) + etiqueta.length(), contenidoWeb.indexOf("</a>"));
        Document docPartido = Jsoup.parse(atributoPartido);
        eventoPartido.setEvento(docPartido.body().text().trim());
        contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(atributoPartido) + atributoPartido.length());
        etiqueta = "<span class=\"dailychannel\">";
        String atributoCanal = contenidoWeb.substring(contenidoWeb.indexOf(etiqueta) + etiqueta.length(), contenidoWeb.indexOf("</span>"));
        Document docCanal = Jsoup.parse(atributoCanal);
        eventoPartido.setCanal(docCanal.body().text().trim());
        // The cursor is left just after the channel text; the caller then skips to the end of the
        // entry.
        contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(atributoCanal) + atributoCanal.length());
        return eventoPartido;
    }

    public void recortarStringWeb()
    {
        // Cuts from just after the next date start marker; if none is left, indexOf gives -1 and
        // the text is cut at an offset of one less than the marker's length.
        contenidoWeb = contenidoWeb.substring(contenidoWeb.indexOf(INICIO_ETIQUETA_FECHA) + INICIO_ETIQUETA_FECHA.length());
    }
}
