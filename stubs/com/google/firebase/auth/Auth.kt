// Stand-in for Firebase Authentication (not served here): the user is read from the Google ID token's claims.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.Base64

class FirebaseAuth private constructor() {
    // The ID token is a JWT: its base64url payload holds the "email", "name" and "picture" claims.
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = try {
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(credential.idToken!!.split('.')[1])))
        fun claim(name: String) = claims.opt(name) as? String
        Tasks.forResult(AuthResult(FirebaseUser(claim("email"), claim("name"), claim("picture")?.let(Uri::parse))))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance() = instance
    }
}

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseUser internal constructor(val email: String?, val displayName: String?, val photoUrl: Uri?)
