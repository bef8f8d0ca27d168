// Stand-in for Google Play services (com.google.android.gms.common.api.Api): an API a client can be built with.
package com.google.android.gms.common.api;

public final class Api {
}
