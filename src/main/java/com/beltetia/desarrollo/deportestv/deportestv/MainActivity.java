/*
 * Builds a screen with one list view, then starts a background task that loads the sports
 * schedule. When that task ends, the list is filled from the entries GestionDeporte holds
 * statically.
 */
package com.beltetia.desarrollo.deportestv.deportestv;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.beltetia.desarrollo.deportestv.deportestv.adapters.DeporteAdapter;
import com.beltetia.desarrollo.deportestv.deportestv.gestion.GestionDeporte;

/**
 * Fetches the schedule off the UI thread, then shows it in the list view.
 */
public class MainActivity extends Activity
{
    private ListView        lvEventos;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        lvEventos = findViewById(R.id.lvEventos);
        new TareaEventos().execute();
    }

    private class TareaEventos extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... params)
        {
            new GestionDeporte().obtenerEventosDeporte();
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // Runs on the UI thread after the load, so the adapter is set only once the entries
            // exist; Lanzador polls for this adapter to know that loading is over.
            lvEventos.setAdapter(new DeporteAdapter(MainActivity.this, GestionDeporte.getEventosDeporte()));
        }
    }
}
