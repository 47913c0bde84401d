// Stand-in for the Places SDK's AutocompleteActivityMode: OVERLAY shows the place search as a
// dialog over the caller.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { OVERLAY }
