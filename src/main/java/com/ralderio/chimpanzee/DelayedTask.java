package com.ralderio.chimpanzee;

/**
 * Delayed task of the given kind on its target; kind 2 closes Home's exit window.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 2 needs an ActivityHome target or run throws ClassCastException; every other kind
        // does nothing.
        if (kind == 2) {
            ((ActivityHome) target).exitPressed = false;
        }
    }
}
