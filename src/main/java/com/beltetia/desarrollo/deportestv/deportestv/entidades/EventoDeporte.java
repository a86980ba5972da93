/*
 * Holds the six text fields of one schedule row behind plain getters and setters, with no logic of
 * its own. Its tests expect GestionDeporte to fill either the day alone, for a date heading, or
 * the other five, for a match. DeporteAdapter tells the two apart and hides date rows.
 */
package com.beltetia.desarrollo.deportestv.deportestv.entidades;

/**
 * One schedule entry: a date entry has a non-empty day; a match has the other fields. A value
 * never set reads "".
 */
public class EventoDeporte
{
    /**
     * A date row differs from a match by this field alone; tests build one with only setDia and
     * expect its row to be hidden.
     */
    private String      dia             = "";
    private String      deporte         = "";
    private String      hora            = "";
    private String      competicion     = "";
    private String      evento          = "";
    private String      canal           = "";

    public String getDia()
    {
        return dia;
    }

    public void setDia(String dia)
    {
        this.dia = dia;
    }

    public String getDeporte()
    {
        return deporte;
    }

    public void setDeporte(String deporte)
    {
        this.deporte = deporte;
    }

    public String getHora()
    {
        return hora;
    }

    public void setHora(String hora)
    {
        this.hora = hora;
    }

    public String getCompeticion()
    {
        return competicion;
    }

    public void setCompeticion(String competicion)
    {
        this.competicion = competicion;
    }

    public String getEvento()
    {
        return evento;
    }

    public void setEvento(String evento)
    {
        this.evento = evento;
    }

    public String getCanal()
    {
        return canal;
    }

    public void setCanal(String canal)
    {
        this.canal = canal;
    }
}
