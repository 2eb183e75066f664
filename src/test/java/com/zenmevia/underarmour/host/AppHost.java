package com.zenmevia.underarmour.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenmevia.underarmour.network.ShopType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's launcher (scripts/start.sh): starts the shop server stand-in on a free
 * port of 127.0.0.1, then the app under Robolectric from its launcher activity, and writes a PNG
 * of each screen the start settles on into the folder given (native graphics: x86_64 only; on
 * other machines the start runs and its screens are printed as text).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private static final boolean NATIVE = "amd64".equals(System.getProperty("os.arch")) || "x86_64".equals(System.getProperty("os.arch"));

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "target/screens");
        folder.mkdirs();
        System.setProperty("screens", folder.getAbsolutePath());
        if (NATIVE)
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        host(AppHost.class);
    }

    /** The stand-in's setting on a free port, then the class run under Robolectric; exits with its outcome. */
    static void host(Class<?> robolectricClass) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(ShopType.SERVER_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort());
        }
        Result result = JUnitCore.runClasses(robolectricClass);
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        ShopHost.start(AppHost::shoot);
    }

    private static void shoot(String name, Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")\n" + ShopHost.texts(root));
        if (!NATIVE || root.getWidth() == 0)
            return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screens"), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("-> " + file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
