/*
 * Splits each answer line into five fields in the background and builds one Cars per line, in
 * input order. Then, on the main thread, it fills the given activity's list view with one car_row
 * per car. That activity must already show R.id.list when the task finishes.
 */
package hr.peltadex.moreno.registracije;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Turns each server answer, "reg;tip;sasija;kuca;polica", into a Cars and lists them in R.id.list.
 */
public class Parser extends AsyncTask<String, Void, ArrayList<Cars>> {

    private Activity activity;

    public Parser(Activity activity, ClipboardManager clipboard) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<Cars> doInBackground(String... responses) {
        ArrayList<Cars> cars = new ArrayList<>();
        for (String response : responses) {
            // The -1 limit keeps trailing empty fields, so an answer ending in ';' still yields an
            // empty fifth field. Each answer needs at least five fields, and any beyond the fifth
            // are ignored.
            String[] fields = response.split(";", -1);
            Cars car = new Cars();
            car.setReg(fields[0]);
            car.setTip(fields[1]);
            car.setSasija(fields[2]);
            car.setKuca(fields[3]);
            car.setPolica(fields[4]);
            cars.add(car);
        }
        return cars;
    }

    @Override
    protected void onPostExecute(ArrayList<Cars> cars) {
        ListView list = activity.findViewById(R.id.list);
        // Layout id 0 is never inflated by the adapter, because getView below builds each row from
        // car_row itself.
        list.setAdapter(new ArrayAdapter<Cars>(activity, 0, cars) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled row is reused as it is, and all five of its texts are overwritten
                // below.
                if (view == null) {
                    view = View.inflate(activity, R.layout.car_row, null);
                }
                Cars car = getItem(position);
                ((TextView) view.findViewById(R.id.registracija)).setText(car.getReg());
                ((TextView) view.findViewById(R.id.tip)).setText(car.getTip());
                ((TextView) view.findViewById(R.id.sasija)).setText(car.getSasija());
                ((TextView) view.findViewById(R.id.kuca)).setText(car.getKuca());
                ((TextView) view.findViewById(R.id.polica)).setText(car.getPolica());
                return view;
            }
        });
    }
}
