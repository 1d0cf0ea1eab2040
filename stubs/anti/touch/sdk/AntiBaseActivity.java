// Stand-in for the anti-accidental-touch SDK: its base activity, a plain AppCompatActivity here.
package anti.touch.sdk;

import androidx.appcompat.app.AppCompatActivity;

public class AntiBaseActivity extends AppCompatActivity {
}
