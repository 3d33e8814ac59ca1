/*
 * Implements a full-screen sign-in screen that signs the user into Firebase with a Google account.
 * A tap on the sign-in button checks connectivity, then starts Google's sign-in intent through an
 * activity-result launcher. The launcher turns the returned account's ID token into a Firebase
 * credential and calls signInWithCredential. On success, the user's email, photo URL and name go
 * to Preference and the screen hands over to HomeActivity. Connectivity is checked again on every
 * onStart; while offline, a blocking dialog offers retry, and the back key closes the activity.
 */
package com.zalrator.fiftywishes.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.databinding.ActivityLoginBinding
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.home.HomeActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

class LoginActivity : BaseActivity() {

    var context: Context? = null
    lateinit var binding: ActivityLoginBinding
    private var mAuth: FirebaseAuth? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before any content view is set, which happens at
        // the DataBindingUtil call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The activity keeps itself as context; the Firebase listeners and the Preference calls
        // use this field later.
        context = this

        binding.signInButton.setSize(SignInButton.SIZE_STANDARD);

        // Connectivity is checked before Google sign-in starts; when offline, the tap dismisses
        // kProgressHud again and shows the no-connection dialog instead.
        binding.signInButton.setOnClickListener {
            kProgressHud.show()
            if (isNetworkAvailable()) {
                googleSignIn()
            } else {
                kProgressHud.dismiss()
                showNoInternetConnectionDialog()
            }
        }
        initializeParams()
    }

    /**
     * Called again from onStart and from the retry path; getInstance hands back the default
     * FirebaseAuth, so repeat calls only reassign the same field.
     */
    private fun initializeParams() {
        mAuth = FirebaseAuth.getInstance()
    }

    private fun showNoInternetConnectionDialog() {
        AlertDialog.Builder(this)
            .setTitle("No Internet Connection")
            .setMessage("We can not detect any internet connectivity. Please check your internet connection and try again.")
            .setNegativeButton(
                "Retry"
            ) { dialog, _ ->
                dialog.dismiss()
                // Retry checks connectivity again and reopens this same dialog while still
                // offline, so the user leaves it only by getting online or pressing back.
                if (!isNetworkAvailable()) {
                    showNoInternetConnectionDialog()
                } else {
                    initializeParams()
                }
            }
            .setCancelable(false)
            .setOnKeyListener { dialog, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The dialog is not cancelable, so back is handled here: it closes the dialog,
                    // finishes the activity and consumes the key.
                    dialog.dismiss()
                    finish()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            .show()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only tests that some active network exists, not that it actually reaches the
        // internet.
        return connectivityManager.activeNetworkInfo != null
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the screen while offline brings the dialog
        // back.
        if (!isNetworkAvailable()) {
            showNoInternetConnectionDialog()
        } else {
            initializeParams()
        }
    }

    /**
     * Runs once Firebase accepts the credential; it saves the email, the photo URL only when one
     * exists, and the display name, then goes home. With a null user it only dismisses
     * kProgressHud and stays on this screen.
     */
    private val firebaseLoginSuccessListener =
        OnSuccessListener<AuthResult> { authResult ->
            val firebaseUser = authResult.user
            if (firebaseUser != null) {
                Preference.setEmail(context, firebaseUser.email)
                if (firebaseUser.photoUrl != null) {
                    Preference.setImageUri(context, firebaseUser.photoUrl.toString())
                }
                Preference.setName(context, firebaseUser.displayName)
                gotoHome()
            }
            kProgressHud.dismiss()
        }

    /**
     * Serves both the Firebase task failure and the ApiException catch below; the exception is not
     * shown, only a generic toast.
     */
    private val firebaseLoginFailureListener = OnFailureListener { exception ->
        kProgressHud.dismiss()
        Toast.makeText(context, "Oops! Something Went Wrong", Toast.LENGTH_SHORT).show()
    }

    private fun gotoHome() {
        kProgressHud.dismiss()
        // Clears the first-time flag and passes login_flag to HomeActivity; finish removes this
        // screen from the back stack.
        Preference.setFirstTime(this@LoginActivity, false)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("login_flag", true)
        startActivity(intent)
        finish()
    }

    private fun googleSignIn() {
        kProgressHud.show()
        // The ID token requested with the web client id is what GoogleAuthProvider turns into a
        // Firebase credential once the result returns.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignInResultLauncher.launch(googleSignInClient.signInIntent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val googleSignInResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            kProgressHud.dismiss()
            if (result.resultCode == RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult throws ApiException when Google sign-in failed, and the catch
                    // below reports that through the failure listener.
                    val account = task.getResult(
                        ApiException::class.java
                    )
                    if (task.isSuccessful) {
                        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                        // Both listeners are bound to this activity, so they are removed if it
                        // stops before Firebase answers.
                        mAuth?.signInWithCredential(credential)
                            ?.addOnFailureListener(
                                this@LoginActivity,
                                firebaseLoginFailureListener
                            )
                            ?.addOnSuccessListener(this@LoginActivity, firebaseLoginSuccessListener)
                    }
                } catch (e: ApiException) {
                    firebaseLoginFailureListener.onFailure(e)
                }
            } else
                Log.d("abc123", "resultCode: ${result.resultCode}")
        }

    companion object {
        private const val SIGN_IN = 1002
    }
}
