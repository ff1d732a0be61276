package com.callevex.games.freegames.allgames.newgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's host here. On a phone Android starts the app; here Robolectric does: it starts the
 * launcher activity that the manifest names, lets the splash screen fetch the ad configuration
 * from the stand-in server and hand over to the main screen, then prints what the main screen
 * shows and writes a screenshot of it (target/screenshot.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        FragmentActivity main = App.launchMain();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        View home = shown.getView();
        System.out.println("Tab shown: " + shown.getClass().getSimpleName());
        System.out.println("Categories: " + App.list(home, R.id.home_game_cat_recyclerview, 1).getAdapter().getItemCount() + " tiles");
        print("Recently played", home.findViewById(R.id.home_recent_played_recyclerview), R.id.recent_game_name_view);
        print("New games", App.list(home, R.id.home_newgames_recyclerview, 1), R.id.home_new_game_name);
        print("Trending games", App.list(home, R.id.home_trending_recyclerview, 1), R.id.home_trending_game_name);
        print("Most popular", App.list(home, R.id.home_popular_recyclerview, 1), R.id.home_popular_game_name);
        print("More games", App.list(home, R.id.home_more_game_recyclerview, 1), R.id.home_more_game_name);

        View window = main.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private static void print(String row, RecyclerView list, int titleId) {
        System.out.println(row + ": " + String.join(", ", App.texts(list, titleId)));
    }
}
