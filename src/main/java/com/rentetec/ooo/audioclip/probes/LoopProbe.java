/*
 * A set of standalone routines with no shared state. Several read the clock up to three times and
 * print which way it seems to have moved. Others throw a RuntimeException wrapping an Exception,
 * return a new Date, print Hello, or loop ten times doing nothing. No method depends on another
 * having run first.
 */
package com.rentetec.ooo.audioclip.probes;

import java.util.Date;

public class LoopProbe {
    public static void printHelloChorus(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * first is compared with a new reading in each test. For example, first=10 with rereads of 9
     * prints Time travelling, woo hoo!, which can only happen if the wall clock is set back
     * between the two calls.
     */
    void checkTickEta() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkTickEta. When the first reread is not below first and the second reread
     * differs from first, the else message prints.
     */
    void checkTickZeta() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: it always throws a RuntimeException whose cause is an Exception with
     * the message Failed.
     */
    void throwLoopFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickBeta() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant on every call.
     */
    Date dateFallback() {
        return new Date();
    }

    void throwLoopError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another copy of the clock comparison. The outcome depends only on the readings taken during
     * the call.
     */
    void checkTickAlpha() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickEpsilon() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTrio(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date, so callers can change the result without affecting other
     * calls.
     */
    Date dateProvider() {
        return new Date();
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    Date dateSource() {
        return new Date();
    }

    Date dateCurrent() {
        return new Date();
    }

    /**
     * Same wrapping as throwLoopFault. The message Failed is on the cause, not on the
     * RuntimeException itself.
     */
    void throwLoopFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickGamma() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops with i from 0 to 9 and an empty body, then returns.
     */
    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
