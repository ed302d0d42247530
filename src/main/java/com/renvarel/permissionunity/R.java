package com.renvarel.permissionunity;

public final class R {
}
