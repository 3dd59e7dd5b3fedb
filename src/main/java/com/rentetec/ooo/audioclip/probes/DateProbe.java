/*
 * A set of independent routines that share no state. Some compare two clock readings and print the
 * result, some create a Date for the current instant, some wrap an Exception in a
 * RuntimeException, some print Hello, and some run ten empty loop iterations. Each method stands
 * alone, so the order of calls does not matter.
 */
package com.rentetec.ooo.audioclip.probes;

import java.util.Date;

public class DateProbe {
    /**
     * t1 is compared with two later readings, one for each test. For example, t1=500 with reads of
     * 500 and 500 prints Time stood still!, while reads of 500 and 501 reach the else branch.
     */
    void checkTickTwice() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a RuntimeException whose cause is an Exception with the message Failed. Every
     * throwRuntime method here works this way and never returns normally.
     */
    void throwRuntimeSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloRound(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the instant of the call.
     */
    Date dateCapture() {
        return new Date();
    }

    void throwRuntimeFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateAlternate() {
        return new Date();
    }

    void throwRuntimeFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same wrapping as throwRuntimeSecond. Callers catching RuntimeException can reach the
     * original through getCause.
     */
    void throwRuntimeSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwRuntimeFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntimeSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is never read, so null is accepted.
     */
    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter stays local, and the method has no effect beyond its ten iterations.
     */
    void countTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
