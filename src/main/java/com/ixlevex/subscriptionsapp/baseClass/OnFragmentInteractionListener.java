/*
 * Callback contract through which a fragment passes a Uri-carrying interaction up to the activity
 * hosting it.
 */
package com.ixlevex.subscriptionsapp.baseClass;

import android.net.Uri;

/**
 * This interface must be implemented by activities that contain this
 * fragment to allow an interaction in this fragment to be communicated
 * to the activity and potentially other fragments contained in that
 * activity.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
