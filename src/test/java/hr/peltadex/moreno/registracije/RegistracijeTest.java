/*
 * Drives the whole flow: an empty search, a three-registration search that lists two cars, copying
 * them to the clipboard and leaving through the home button.
 */
package hr.peltadex.moreno.registracije;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistracijeTest {

    @Test
    public void searchListsCopiesAndGoesBack() {
        // Background work now runs at once on the calling thread, so only onPostExecute still
        // waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.search).performClick();
        assertEquals("Upišite registraciju", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.registracije)).setText("ZG1234AB XX000XX,\nST567CD");
        main.findViewById(R.id.search).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DisplayCars.class.getName(), next.getComponent().getClassName());
        // recreate() checks that the list still holds both cars after the activity is rebuilt.
        DisplayCars cars = Robolectric.buildActivity(DisplayCars.class, next).setup().recreate().get();
        assertEquals(2, ((ListView) cars.findViewById(R.id.list)).getCount());

        shadowOf(cars).clickMenuItem(R.id.copy);
        String copied = cars.getSystemService(ClipboardManager.class).getText().toString();
        // Each car is copied as five labelled lines, with a blank line between cars.
        assertTrue(copied.startsWith("Registracija: ZG1234AB\nTip automobila: Škoda Fabia\nBroj šasije: TMBEA6NJ2K1234567"
                + "\nOsiguravajuća kuća: Croatia\nBroj police: 0012345678\n\nRegistracija: ST567CD"));
        assertEquals("Svi rezultati su kopirani u međuspremnik", ShadowToast.getTextOfLatestToast());

        shadowOf(cars).clickMenuItem(android.R.id.home);
        assertTrue(cars.isFinishing());
    }
}
