package com.soltano.lightfasting.ui.record;

import androidx.appcompat.app.AppCompatActivity;

/*
 * Placeholder, not a stand-in: the real screen, src/main/java/com/soltano/lightfasting/ui/record/RecordPersonActivity.java,
 * is still on pom.xml's exclude list while another branch brings it into the build. Found only
 * through the compiler's source path, so the real class, once compiled, takes its place; then
 * delete this file.
 */
public class RecordPersonActivity extends AppCompatActivity {
}
