/*
 * Registers a Glide library module that routes image downloads for GlideUrl models through an
 * OkHttp client. The client's TLS uses the socket factory and trust manager from SslConfig.
 * SslConfig is created lazily the first time Glide asks this module to register components.
 */
package ru.obterel.android.utils.presentation

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule

import app.network.SslConfig

import java.io.InputStream

import okhttp3.OkHttpClient

@GlideModule
class OkHttpLibraryModule : LibraryGlideModule() {

    companion object {
        private fun createSslFactory() = SslConfig()
    }

    private val sslFactory by lazy { createSslFactory() }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // replace removes every existing loader for the GlideUrl-to-InputStream pair, so all such
        // loads go through this one client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                OkHttpClient.Builder()
                    .sslSocketFactory(sslFactory.sslSocketFactory(), sslFactory.trustManager())
                    .build()
            )
        )
    }
}
