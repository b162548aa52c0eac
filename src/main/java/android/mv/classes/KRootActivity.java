/*
 * Empty AppCompatActivity subclass that adds no behavior of its own.
 */
package android.mv.classes;

import androidx.appcompat.app.AppCompatActivity;

public class KRootActivity extends AppCompatActivity {
}
