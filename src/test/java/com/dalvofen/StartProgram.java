package com.dalvofen;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The start command: starts the program as a device would (the launcher activity of the merged
 * manifest), against the backend stand-in on this machine, follows each activity the app starts and
 * prints each screen. Run with: mvn -q test-compile exec:exec@launch
 */
public class StartProgram extends AppTestBase {

    @Test
    public void startAndPrintEachScreen() throws Exception {
        Activity activity = launch();
        while (true) {
            System.out.println("== " + activity.getClass().getName());
            System.out.print(screen(activity.getWindow().getDecorView(), "  "));
            try {
                activity = follow();
            } catch (AssertionError nothingStarted) {
                return;
            }
        }
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartProgram.class).wasSuccessful() ? 0 : 1);
    }
}
