// Stand-in for the sign-in library's scope that GoogleApiClient.Builder.addScope takes.
package com.google.android.gms.common.api;

public class Scope {
}
