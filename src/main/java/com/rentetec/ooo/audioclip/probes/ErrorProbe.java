/*
 * Unrelated small routines with no shared fields. Some take two or three clock readings and print
 * whether time went backward, stood still or moved on. Others wrap an Exception in a
 * RuntimeException, print Hello, return a new Date, or loop ten times with an empty body. Each
 * method runs on its own, and none of them calls another.
 */
package com.rentetec.ooo.audioclip.probes;

import java.util.Date;

public class ErrorProbe {
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built for every call, holding the moment of the call.
     */
    Date timestampNow() {
        return new Date();
    }

    /**
     * Reads the clock again for each test. For example, t1=2000 with a first reread of 2001 fails
     * <, and if the second reread is also 2001 it fails ==, so Ok, time still moving forward
     * prints.
     */
    void checkTickOrder() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTickFlow() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Catches its own Exception and rethrows it as the cause of a RuntimeException, so callers see
     * only the unchecked type.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way check as checkTickOrder. The == branch needs the second reread to land in the
     * same millisecond as t1.
     */
    void checkTickRate() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTickSpan() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDelta() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello regardless of args, which is never read.
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to rethrowFailure: the thrown RuntimeException has the Exception with message
     * Failed as its cause.
     */
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; nothing is returned or changed.
     */
    void countLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
