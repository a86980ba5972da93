package com.beltetia.desarrollo.deportestv.deportestv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltetia.desarrollo.deportestv.deportestv.gestion.GestionDeporte;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric, the Android host here, and prints each row as the screen shows
 * it. The README runs it by name: mvn -q test -Dtest=Lanzador -Dweb=<url>
 */
@RunWith(RobolectricTestRunner.class)
public class Lanzador
{
    @Test
    public void lanzar() throws Exception
    {
        GestionDeporte.WEB_EVENTO = System.getProperty("web", "http://localhost:8000/programacion-tv.html");
        List<String> filas = filas(Robolectric.buildActivity(MainActivity.class).setup().get());
        System.out.println(filas.size() + " filas");
        for (String fila : filas)
            System.out.println(fila);
    }

    /**
     * Waits until the activity's list view has its adapter, then describes each of its rows.
     */
    public static List<String> filas(Activity activity) throws InterruptedException
    {
        ListView lvEventos = activity.findViewById(R.id.lvEventos);
        for (int i = 0; i < 200 && lvEventos.getAdapter() == null; i++)
        {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> filas = new ArrayList<String>();
        for (int i = 0; i < lvEventos.getAdapter().getCount(); i++)
            filas.add(describir(lvEventos.getAdapter().getView(i, null, lvEventos)));
        return filas;
    }

    /**
     * A row's shown texts and the name of its shown icon; a row that shows nothing is hidden.
     */
    public static String describir(View fila)
    {
        StringBuilder texto = new StringBuilder();
        for (int id : new int[] {R.id.tvHour, R.id.tvDeporte, R.id.tvCompeticion, R.id.tvEvento, R.id.tvCanal})
            if (mostrada(fila.findViewById(id)))
                texto.append(((TextView)fila.findViewById(id)).getText()).append(" | ");
        ImageView ivDeporte = fila.findViewById(R.id.ivDeporte);
        if (mostrada(ivDeporte))
            texto.append(fila.getResources().getResourceEntryName(shadowOf(ivDeporte.getDrawable()).getCreatedFromResId()));
        return texto.length() == 0 ? "(fila oculta)" : texto.toString();
    }

    private static boolean mostrada(View vista)
    {
        for (View v = vista; v != null; v = v.getParent() instanceof View ? (View)v.getParent() : null)
            if (v.getVisibility() != View.VISIBLE)
                return false;
        return true;
    }
}
