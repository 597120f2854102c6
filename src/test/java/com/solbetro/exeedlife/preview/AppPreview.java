/*
 * Runs the app's launcher screen, or the screen an ARouter path leads to, inside Robolectric and
 * saves what it shows as text and as a picture. main runs only the nested test method through
 * JUnitCore and turns the result into an exit code. Before that method runs, the class-level setup
 * starts the backend server and stores its URL in a system property. show starts the launcher
 * activity, lets queued main-looper work run, and optionally follows the route to a second
 * activity. It then lays that activity out at display size, prints its visible view tree, and
 * writes screen.txt and screen.png into outDir.
 */
package com.solbetro.exeedlife.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.server.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric (its host here) outside of a test run, with the backend
 * replacement running on 127.0.0.1: the launcher activity, or the screen of an ARouter path, prints
 * its view tree and saves a PNG. Run: mvn -q test-compile exec:exec@preview [-Dpreview.path=/solbetro/exeedlife/...]
 * (writes target/preview/). Robolectric has no public entry point but its JUnit runner, so main()
 * drives JUnitCore itself.
 */
public final class AppPreview {
  /**
   * Output directory; main replaces it when an argument is given, before the test runs, so show
   * sees the new value.
   */
  static File outDir = new File("target/preview");

  public static void main(String[] args) {
    if (args.length > 0) outDir = new File(args[0]);
    // Request.method limits the run to show, but the class's @BeforeClass still runs first, so the
    // server is always up before the activity starts.
    Result result = new JUnitCore().run(Request.method(Screen.class, "show"));
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    // Exit status 1 on any failure lets a build step that runs this class fail.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * The qualifiers fix the display: 360dp by 640dp at xhdpi (2 pixels per dp) gives 720 by 1280
   * pixels for widthPixels and heightPixels below.
   */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Screen {
    @Test
    public void show() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
      // The launcher activity is always set up first, so the app's start-up has run before any
      // route is followed; with no path, the same intent is built a second time below.
      Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
      waitForNetwork();
      String path = System.getProperty("preview.path", "");
      if (!path.isEmpty()) {
        ARouter.getInstance().build(path).navigation();
        // ARouter's navigation only records a started intent here, so the intent is read back and
        // built by hand; null means the path started nothing.
        launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (launch == null) throw new IllegalStateException("no route for " + path);
      }
      Class<? extends Activity> cls =
          Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      try (ActivityController<? extends Activity> controller =
          Robolectric.buildActivity(cls, launch).setup()) {
        waitForNetwork();
        View root = controller.get().getWindow().getDecorView();
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out explicitly at full display size, so the sizes
        // dump prints and the bitmap draw use defined bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);

        StringBuilder tree = new StringBuilder("activity: " + cls.getName() + "\n");
        dump(root, 0, tree);
        System.out.print(tree);

        outDir.mkdirs();
        Files.write(new File(outDir, "screen.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(outDir, "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
      }
    }

    @BeforeClass
    public static void startServer() throws Exception {
      // Sets the property before any activity starts, so the app sees the local server's URL
      // rather than another one.
      System.setProperty("exeedlife.appurl", BackendServer.start().url());
    }

    /** Lets the answers of the backend replacement arrive on the main looper. */
    private static void waitForNetwork() throws InterruptedException {
      // A fixed wait of 100 rounds of about 10 ms, roughly one second, not a condition; slower
      // replies may arrive after it ends.
      for (int i = 0; i < 100; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
    }

    private static void dump(View v, int depth, StringBuilder out) {
      // GONE and INVISIBLE views are skipped along with their whole subtree.
      if (v.getVisibility() != View.VISIBLE) return;
      out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
      if (v.getId() != View.NO_ID) {
        try {
          // getResourceEntryName throws a RuntimeException for ids that have no resource name,
          // such as generated ones, and the catch drops the name.
          out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException ignored) {
          // id without a name
        }
      }
      if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
      out.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
      }
    }
  }
}
