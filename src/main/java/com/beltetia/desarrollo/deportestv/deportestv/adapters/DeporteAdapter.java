/*
 * Binds a list of sport events to list rows. getView inflates layout_evento_deporte only when no
 * recycled view is given, caches the row's child views in a Holder kept as the view's tag, and
 * hands the row to pintarEvento. An event with a non-empty day is drawn as a date row whose views
 * are all hidden; any other event is drawn as a match with its texts shown and an icon picked from
 * the sport name. Because rows are recycled, each painting path sets the visibility of every view
 * itself.
 */
package com.beltetia.desarrollo.deportestv.deportestv.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltetia.desarrollo.deportestv.deportestv.R;
import com.beltetia.desarrollo.deportestv.deportestv.entidades.EventoDeporte;

import java.util.ArrayList;

public class DeporteAdapter extends BaseAdapter
{
    /**
     * Used both to inflate rows and to load the sport icons.
     */
    private Context                      context;
    private ArrayList<EventoDeporte>     data = new ArrayList<EventoDeporte>();


    public DeporteAdapter(Context context, ArrayList<EventoDeporte> data)
    {
        this.context = context;
        // The list given here replaces the initializer above and may be null; only getCount guards
        // against null.
        this.data = data;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the adapter reports zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids follow list order rather than the events
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        Holder holder = null;
        // Views are looked up only for a freshly inflated row; a recycled row reuses the Holder
        // stored in its tag.
        if (view == null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate( R.layout.layout_evento_deporte, null );
            holder = new Holder();
            holder.tvEvento = view.findViewById(R.id.tvEvento);
            holder.ivDeporte = view.findViewById(R.id.ivDeporte);
            holder.tvCompeticion = view.findViewById(R.id.tvCompeticion);
            holder.tvDeporte = view.findViewById(R.id.tvDeporte);
            holder.tvHora = view.findViewById(R.id.tvHour);
            holder.tvCanal = view.findViewById(R.id.tvCanal);
            holder.lyInfo = view.findViewById(R.id.layout_evento_futbol);
            holder.cvCard = view.findViewById(R.id.cvCard);
            view.setTag( holder );
        }
        else
        {
            holder = (Holder)view.getTag();
            if (holder != null)
                holder.tvEvento.clearFocus();
        }
        EventoDeporte eventoDeporte = data.get(position);
        pintarEvento(holder, eventoDeporte);
        return view;
    }

    public void pintarEvento(Holder holder, EventoDeporte eventoDeporte)
    {
        if (eventoDeporte != null)
        {
            // Date entries carry a day and match entries do not; equals is called on getDia, so it
            // must not return null.
            if (!eventoDeporte.getDia().equals(""))
                pintarEventoFecha(holder);
            else
                pintarEventoPartido(holder, eventoDeporte);
        }
    }

    public void pintarEventoPartido(Holder holder, EventoDeporte eventoDeporte)
    {
        // The pattern strips leading whitespace only, so "  Liga " becomes "Liga " with the
        // trailing space kept.
        holder.tvEvento.setText(eventoDeporte.getEvento().replaceAll("^\\s*", ""));
        holder.tvEvento.setVisibility(View.VISIBLE);
        holder.tvCompeticion.setText(eventoDeporte.getCompeticion().replaceAll("^\\s*", ""));
        holder.tvCompeticion.setVisibility(View.VISIBLE);
        holder.tvDeporte.setText(eventoDeporte.getDeporte().replaceAll("^\\s*", ""));
        holder.tvDeporte.setVisibility(View.VISIBLE);
        holder.tvHora.setText(eventoDeporte.getHora().replaceAll("^\\s*", ""));
        holder.tvHora.setVisibility(View.VISIBLE);
        holder.tvCanal.setText(eventoDeporte.getCanal().replaceAll("^\\s*", ""));
        // The icon comes from an exact, case-sensitive match on the sport name; any other value,
        // such as "Motor", falls through to the otros icon.
        if (eventoDeporte.getDeporte().equals("F\u00fatbol"))
            holder.ivDeporte.setImageDrawable(context.getResources().getDrawable( R.mipmap.futbol) );
        else if (eventoDeporte.getDeporte().equals("Baloncesto"))
            holder.ivDeporte.setImageDrawable(context.getResources().getDrawable( R.mipmap.baloncesto) );
        else if (eventoDeporte.getDeporte().equals("Tenis"))
            holder.ivDeporte.setImageDrawable(context.getResources().getDrawable( R.mipmap.tenis) );
        else if (eventoDeporte.getDeporte().equals("Golf"))
            holder.ivDeporte.setImageDrawable(context.getResources().getDrawable( R.mipmap.golf) );
        else if (eventoDeporte.getDeporte().equals("Ciclismo"))
            holder.ivDeporte.setImageDrawable(context.getResources().getDrawable( R.mipmap.ciclismo) );
        else
            holder.ivDeporte.setImageDrawable(context.getResources().getDrawable( R.mipmap.otros) );
        // Each view is made visible again because a recycled row may have been hidden by
        // pintarEventoFecha.
        holder.tvCanal.setVisibility(View.VISIBLE);
        holder.lyInfo.setVisibility(View.VISIBLE);
        holder.cvCard.setVisibility(View.VISIBLE);
        holder.ivDeporte.setVisibility(View.VISIBLE);
    }

    public void pintarEventoFecha(Holder holder)
    {
        // Every text is overwritten and every view set GONE, so a date row takes no space and
        // keeps no text from a previous match.
        holder.tvEvento.setText("Hola");
        holder.tvCompeticion.setText("");
        holder.tvDeporte.setText("");
        holder.tvHora.setText("");
        holder.tvCanal.setText("");

        holder.tvEvento.setVisibility(View.GONE);
        holder.tvCompeticion.setVisibility(View.GONE);
        holder.tvDeporte.setVisibility(View.GONE);
        holder.tvHora.setVisibility(View.GONE);
        holder.tvCanal.setVisibility(View.GONE);
        holder.lyInfo.setVisibility(View.GONE);
        holder.cvCard.setVisibility(View.GONE);
        holder.ivDeporte.setVisibility(View.GONE);
    }

    /**
     * Caches the child views of one row so binding avoids repeated findViewById calls.
     */
    static class Holder
    {
        TextView                tvEvento;
        ImageView               ivDeporte;
        TextView                tvCompeticion;
        TextView                tvDeporte;
        TextView                tvHora;
        TextView                tvCanal;
        LinearLayout            lyInfo;
        CardView                cvCard;
    }

}
