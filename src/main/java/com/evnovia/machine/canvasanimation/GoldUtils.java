package com.evnovia.machine.canvasanimation;

import android.app.Application;

import c.j.f2;

public class GoldUtils extends Application {
    /**
     * Runs once per process, before any activity starts.
     */
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        f2.g_2 builder = f2.F(this);
        builder.a(f2.n.Notification);
        builder.c(true);
        builder.b();
    }
}
