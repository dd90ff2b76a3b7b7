/*
 * Reads one or more registrations from the input field and fetches each one from the server
 * address in a background task. It hands the answer lines to DisplayCars through the static
 * Globals.data, which is set before that activity starts. An empty field only shows a toast.
 */
package hr.peltadex.moreno.registracije;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {

    private String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void search(View view) {
        // Trimming first keeps the split below from producing a leading empty registration.
        // Trailing separators add no empty entry, because split drops trailing empty strings.
        String text = ((EditText) findViewById(R.id.registracije)).getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Upišite registraciju", Toast.LENGTH_SHORT).show();
            return;
        }
        new AsyncTask<String, Void, ArrayList<String>>() {
            @Override
            protected ArrayList<String> doInBackground(String... registrations) {
                ArrayList<String> responses = new ArrayList<>();
                for (String registration : registrations) {
                    // Each registration is appended to the server URL as is, and only the first
                    // answer line is kept. For example, "ZG1234AB XX000XX,\nST567CD" makes three
                    // requests and yields at most three lines, in input order.
                    try (Scanner in = new Scanner(new URL(getString(R.string.server) + registration).openStream(), "UTF-8")) {
                        responses.add(in.nextLine());
                    } catch (IOException e) {
                        // An unknown registration (404) is left out.
                        Log.e(TAG, e.toString());
                    }
                }
                return responses;
            }

            @Override
            protected void onPostExecute(ArrayList<String> responses) {
                // This runs on the main thread after every request has finished, so the list is
                // complete before DisplayCars is created.
                Globals.data = responses;
                startActivity(new Intent(MainActivity.this, DisplayCars.class));
            }
        }.execute(text.split("[\\s,]+"));
    }
}
