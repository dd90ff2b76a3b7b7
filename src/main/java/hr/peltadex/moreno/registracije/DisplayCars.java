/*
 * Reads the shared Globals.data strings and hands an array copy of them, with the system
 * clipboard, to Parser through execute. The menu either finishes the activity through the up
 * button or runs copyAll. copyAll rebuilds each list row from its adapter and joins the five
 * labelled fields of every row into one plain-text clip. Globals.data is cleared only once the
 * activity is finishing.
 */
package hr.peltadex.moreno.registracije;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class DisplayCars extends AppCompatActivity {

    private String TAG = "DisplayCars";
    private ArrayList<Cars> cars = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_cars);

        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Globals.data must be non-null here, or the toArray call below throws a
        // NullPointerException.
        ArrayList<String> responses = Globals.data;
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // toArray copies the responses into a new array, so onDestroy's clear does not empty them.
        new Parser(DisplayCars.this, myClipboard).execute(responses.toArray(new String[responses.size()]));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy caused by a configuration change such as rotation is not finishing, so the
        // data survives for onCreate to parse again.
        if (isFinishing()) {
            Globals.data.clear();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.copy_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returnVal = true;

        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }

            case R.id.copy: {
                ListView listToCopy = (ListView) findViewById(R.id.list);
                copyAll(listToCopy);
                break;
            }

            default: {
                returnVal = super.onOptionsItemSelected(item);
            }
        }
        return returnVal;
    }

    private void copyAll(ListView list) {
        String strings = "";
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        for (int i = 0; i < list.getCount(); i++) {
            Log.e(TAG, list.toString());
            // A null convertView makes the adapter build a fresh row for every position, so rows
            // scrolled off screen are copied too.
            final View view = list.getAdapter().getView(i, null, null);
            Log.e(TAG, view.toString());
            TextView registracija = view.findViewById(R.id.registracija);
            Log.e(TAG, registracija.getText().toString());
            TextView tip = view.findViewById(R.id.tip);
            TextView sasija = view.findViewById(R.id.sasija);
            TextView kuca = view.findViewById(R.id.kuca);
            TextView polica = view.findViewById(R.id.polica);
            // Each row adds five labelled lines and ends with a blank line, so two rows give ten
            // labelled lines with a blank line after each row; an empty list yields an empty clip.
            strings += "Registracija: " + registracija.getText().toString()
                    + "\nTip automobila: " + tip.getText().toString()
                    + "\nBroj šasije: " + sasija.getText().toString()
                    + "\nOsiguravajuća kuća: " + kuca.getText().toString()
                    + "\nBroj police: " + polica.getText().toString()
                    + "\n" + "\n";

        }

        // This replaces whatever the clipboard held before.
        ClipData myClip = ClipData.newPlainText("text", strings);
        myClipboard.setPrimaryClip(myClip);

        Toast toast = Toast.makeText(getApplicationContext(), "Svi rezultati su kopirani u međuspremnik", Toast.LENGTH_SHORT);
        toast.show();
    }
}
