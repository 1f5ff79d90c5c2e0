package com.bralatec.hitungumur;

public final class BuildConfig {
}
