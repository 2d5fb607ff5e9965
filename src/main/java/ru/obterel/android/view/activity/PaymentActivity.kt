/*
 * Shows a payment page in a full-screen WebView and reports the outcome to the launching fragment
 * through the activity result. launch stores the URLs and a close flag as extras. onCreate
 * configures the WebView, loads the page, registers the back handler and may immediately open a
 * bank-app link. Every navigation goes through handleRedirect: web URLs stay in the WebView unless
 * they are a result URL, which sets the result and finishes, and other schemes go to an external
 * app. Below Android N, SSL errors for untrusted certificates are rechecked against two
 * certificates bundled as raw resources.
 */
package ru.obterel.android.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PaymentActivity : AppCompatActivity() {

    companion object {
        /**
         * The caller must compare against this request code in onActivityResult to recognise the
         * payment result.
         */
        const val DEFAULT_CODE = 888

        /**
         * Raw resource names read by createTrustManagerFactory, which also uses them as keystore
         * aliases.
         */
        private val certNames = listOf("root", "sub")

        fun getRequestCode() = DEFAULT_CODE

        fun launch(fragment: Fragment, mobileUrl: String?, qrCode: String?, bankInvoiceId: String?) {
            // CAN_CLOSE is true only when qrCode is null or empty, so a non-empty bank link makes
            // back presses do nothing.
            val intent = Intent(fragment.activity, PaymentActivity::class.java).apply {
                /**
                 * URL, который нужно загрузить в WebView
                 */
                putExtra("ru.goulash.skyfood.extra.PAYMENT_URL", mobileUrl)
                /**
                 * Ссылка для перехода в банковское приложение, если она есть
                 */
                putExtra("ru.goulash.skyfood.extra.QR_URL", qrCode)
                /**
                 * Можно ли закрыть экран кнопкой «назад»
                 */
                putExtra(
                    "ru.goulash.skyfood.extra.CAN_CLOSE", qrCode.isNullOrEmpty()
                )

                putExtra(
                    "ru.goulash.skyfood.extra.BANK_INVOICE_ID", bankInvoiceId
                )
            }
            fragment.startActivityForResult(
                intent,
                getRequestCode()
            )
        }

        /**
         * Runs on each back press. When closing is not allowed, it returns with the callback still
         * enabled, which swallows the press. Otherwise it removes the callback before
         * re-dispatching, so the press reaches the next handler instead of looping back here.
         */
        private fun onBackPressedCallback(activity: PaymentActivity, callback: OnBackPressedCallback) {
            // Defaults to true, so an activity started without this extra, such as from a data
            // URI, can be closed.
            val canClose = activity.intent.getBooleanExtra("ru.goulash.skyfood.extra.CAN_CLOSE", true)

            if (!canClose) return

            callback.remove()
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    lateinit var webView: WebView

    /**
     * Used only below API 24. It proceeds on an SSL_UNTRUSTED error only when the server
     * certificate passes an X509TrustManager built from the bundled certificates; every other
     * error or failure cancels the load.
     */
    class TrustingWebViewClient(
        private val trustManagerFactory: TrustManagerFactory,
        redirectCallback: (String) -> Boolean
    ) : RedirectWebViewClient(redirectCallback) {
        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.d("WEB_VIEW_EXAMPLE", "onReceivedSslError")

            var isValidCert = false
            if (error != null && error.primaryError == SslError.SSL_UNTRUSTED) {
                val sslCertificate = error.certificate
                Log.d("WEB_VIEW_EXAMPLE", "subjectDN: " + sslCertificate.issuedTo.dName)
                try {
                    // Reads the private field mX509Certificate by reflection. If the field is
                    // missing or of another type, the outer catch logs it, isValidCert stays false
                    // and the load is cancelled.
                    val x509CertificateField = sslCertificate.javaClass.getDeclaredField("mX509Certificate")
                    x509CertificateField.setAccessible(true)
                    val x509Certificate: X509Certificate = x509CertificateField.get(sslCertificate) as X509Certificate
                    val certs = arrayOf(x509Certificate)
                    for (trustManager in trustManagerFactory.trustManagers) {
                        if (trustManager is X509TrustManager) {
                            try {
                                // Only the single leaf certificate is passed, so it must be a
                                // keystore entry or be issued directly by one.
                                trustManager.checkServerTrusted(certs, "generic")
                                isValidCert = true
                                break
                            } catch (ce: java.lang.Exception) {
                                Log.e("WEB_VIEW_EXAMPLE", "verify trustManager failed", ce)
                                continue
                            }
                        }
                    }
                    Log.d("WEB_VIEW_EXAMPLE", "passVerify: $isValidCert")
                } catch (e: java.lang.Exception) {
                    Log.e("WEB_VIEW_EXAMPLE", "verify cert fail", e)
                }
            }
            // With a null handler, neither proceed nor cancel is called.
            if (isValidCert) {
                handler?.proceed()
            } else {
                handler?.cancel()
            }
        }
    }

    /**
     * Hands every navigation URL to the callback. A true result stops the WebView from loading
     * that URL itself.
     */
    open class RedirectWebViewClient(private val redirectCallback: (String) -> Boolean) :
        WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            return redirectCallback(url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Only logs the four listed error kinds; any other primary error passes through
            // without a log line.
            when(error!!.primaryError) {
                SslError.SSL_NOTYETVALID -> Log.v("WEB_VIEW_EXAMPLE", "The certificate is not yet valid.")
                SslError.SSL_EXPIRED -> Log.v("WEB_VIEW_EXAMPLE", "The certificate has expired.")
                SslError.SSL_IDMISMATCH -> Log.v("WEB_VIEW_EXAMPLE", "The certificate Hostname mismatch.")
                SslError.SSL_UNTRUSTED -> Log.v("WEB_VIEW_EXAMPLE", "Untrusted")
            }

            // The base WebViewClient cancels the load, so on API 24 and above every SSL error
            // stops the page.
            super.onReceivedSslError(view, handler, error)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.domStorageEnabled = true

        // From API 24 no custom trust is applied; lower versions build the trust manager now, so a
        // missing raw resource fails onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webView.webViewClient = RedirectWebViewClient(::handleRedirect)
        } else {
            webView.webViewClient = TrustingWebViewClient(createTrustManagerFactory(), ::handleRedirect)
        }

        // When both the payment URL extra and intent data are present, both are loaded and the
        // later loadUrl call supersedes the first.
        intent.getStringExtra("ru.goulash.skyfood.extra.PAYMENT_URL")?.let {
            webView.loadUrl(it)
        }

        intent.data?.let {
            webView.loadUrl(it.toString())
            println(it.toString())
        }

        registerBackCallback()

        // The bank link opens on top of the WebView right away; if no app can handle it,
        // openIntentUrl finishes with result code 66.
        intent.getStringExtra("ru.goulash.skyfood.extra.QR_URL")?.let {
            openIntentUrl(it)
        }
    }

    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            this
        ) { onBackPressedCallback(this@PaymentActivity, this@addCallback) }
    }

    private fun handleRedirect(url: String): Boolean {
        // A URL starting with "http" also covers "https", so both go to handleResultUrl and every
        // other scheme goes to an external app.
        return if (url.startsWith("http") || url.startsWith("https")) {
            handleResultUrl(url)
        } else {
            openInExternalApp(url)
        }
    }

    /**
     * A URL containing "result?success=1" sets RESULT_OK and "success=0" sets RESULT_CANCELED. Any
     * other value finishes without calling setResult, leaving the activity's default result. The
     * search starts at the first '?'.
     */
    private fun handleResultUrl(url: String): Boolean {
        if (url.contains("result?success=")) {
            println(url)
            val successResult = url.substring(url.indexOf('?'))
            if (successResult.contains("success=1")) {
                setResult(Activity.RESULT_OK)
            } else if (successResult.contains("success=0")) {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }

        // Always returns false, so the WebView keeps loading the URL even after finish.
        return false
    }

    /**
     * Returns true in both branches, so the WebView never loads a non-web scheme itself. When no
     * activity can handle the URL, the exception is swallowed and the page stays.
     */
    private fun openInExternalApp(url: String): Boolean {
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (t: Exception) {
            true
        }
    }

    // Literal replacements only; the first pattern is not treated as a regex
    private fun String.stripPemHeaders(): String =
        replace("\\s+", "")
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")


    /**
     * Base64.decode throws IllegalArgumentException on malformed input, which would propagate out
     * of createTrustManagerFactory.
     */
    private fun String.decodeBase64Stream(): InputStream {
        val base64Bytes = Base64.decode(this, Base64.NO_WRAP)
        return ByteArrayInputStream(base64Bytes)
    }

    private fun String.openPemStream(): InputStream =
        stripPemHeaders().decodeBase64Stream()

    /**
     * Chain from resource name to certificate bytes: raw text, then indentation trimmed, then PEM
     * markers and newlines stripped, then Base64-decoded into a stream.
     */
    private fun String.openCertificateStream(): InputStream =
        readRawResource()
            .trimIndent()
            .openPemStream()

    private fun String.readRawResource(): String {
        // getIdentifier returns 0 for an unknown name, and openRawResource then throws
        // Resources.NotFoundException.
        val id = resources.getIdentifier(this, "raw", packageName)
        val inputStream = resources.openRawResource(id)
        // ISO_8859_1 maps each byte to one char, so ASCII PEM text comes through unchanged.
        return inputStream.readBytes().toString(Charsets.ISO_8859_1)
    }

    private fun createTrustManagerFactory(): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certInputStreams = certNames.map { certName ->
            certName.openCertificateStream()
        }

        val keystore = KeyStore.getInstance(KeyStore.getDefaultType())

        // load(null, null) initialises an empty keystore, which must happen before
        // setCertificateEntry is called.
        keystore.load(null, null)

        // The index pairs each stream with its name in certNames, which becomes the alias, and use
        // closes each stream after parsing.
        certInputStreams.forEachIndexed { i, certificate ->
            keystore.setCertificateEntry(certNames.get(i), certificate.use {
                certificateFactory.generateCertificate(it)
            })
        }

        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // Trust managers from this factory accept only chains anchored in the keystore entries,
        // not the system CAs.
        tmf.init(keystore);

        return tmf
    }

    private fun openIntentUrl(url: String?) {
        url ?: return

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (t: Exception) {
            // Result 66 is reported when no activity can show the link, and the screen then
            // closes.
            setResult(66)
            finish()
        }
    }
}
