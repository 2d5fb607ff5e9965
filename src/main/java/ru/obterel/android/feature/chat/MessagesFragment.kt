/*
 * Shows one chat's messages and the input footer, and acts as the view that a Moxy presenter
 * drives. The presenter calls the render and show methods to change what is on screen. Sends,
 * votes, finish requests, link taps and attachments are passed back to the presenter. The list
 * uses a bottom-stacked LinearLayoutManager, and two listeners work as a pair: a scroll listener
 * loads more pages and records the first visible row while the user scrolls, and a layout-change
 * listener returns to that row when the list's height changes. Gallery and camera attachments come
 * back through onActivityResult as byte arrays for presenter.sendFile. The link-click subscription
 * lives in a CompositeDisposable that is built in onViewCreated and disposed in onDestroyView, and
 * the chat status is checked in onStart and the chat disconnected in onStop.
 */
package ru.obterel.android.feature.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.MessagesView
import decoration.EdgeSpacingDecoration
import dev.chrisbanes.insetter.applyInsetter
import app.di.ChatInjector
import app.ui.keyboard.dpToPx
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import image.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import links.ChatLink
import app.chat.model.Chat
import app.chat.model.Message
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.obterel.android.databinding.FragmentMessagesBinding
import ui.toolbar.ToolbarState
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import ru.obterel.android.R

class MessagesFragment(
) : BaseFragment(), MessagesView {
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it reaches CREATED, as registerForActivityResult requires.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> = createPermissionLauncher()

    internal val binding by viewBinding(FragmentMessagesBinding::bind)

    @InjectPresenter
    lateinit var presenter: MessagesPresenter

    internal lateinit var messagesAdapter: MessagesAdapter

    /**
     * Nullable and rebuilt in onViewCreated whenever it is missing or disposed, because
     * onDestroyView disposes it and a disposed CompositeDisposable would immediately dispose
     * anything added to it later.
     */
    private var disposables2: CompositeDisposable? = null

    /**
     * Returns the injected field unchanged; onCreate runs the injector before super.onCreate, so
     * the field is filled before the base class's onCreate runs.
     */
    @ProvidePresenter
    fun providePresenter(): MessagesPresenter {
        return presenter
    }

    /**
     * Set by dispatchTakePicture just before the camera is launched, and read when request code
     * 100 returns; it is saved and restored across recreation, and reading it before any capture
     * was started throws.
     */
    private lateinit var currentPhotoUri: Uri

    override val layoutResId: Int? get() = R.layout.fragment_messages

    lateinit var router: Router

    /**
     * On grant, the app is told and the empty state's notification prompt is hidden, since
     * setNotificationButtonsEnabled(false) hides both its button and its text; a denial changes
     * nothing.
     */
    fun createPermissionLauncher(): ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                app.onNotificationPermissionGranted()
                setNotificationButtonsEnabled(false)
            }
        }

    private fun chatTitle(): String =
        getString(if (preferences.useAlternateChatTitle()) R.string.chat_title_alternate else R.string.chat_title)

    override fun renderEmpty() {
        with(binding) {
            messagesList.hideGone()
            setEmptyStateVisible(true)
        }
    }

    /**
     * Checks whether the first row is visible before the data is replaced, so a user already at
     * position 0 stays there after the update.
     */
    override fun renderMessages(messages: List<Message>, scrollToStart: Boolean) {
        setEmptyStateVisible(false)

        binding.messagesList.isVisible = messages.isNotEmpty()

        if (messages.isNotEmpty()) {
            // The non-null assertion relies on onViewCreated having installed the layout manager,
            // so this must not be called before the view exists.
            val linearLayoutManager =
                binding.messagesList.layoutManager as LinearLayoutManager?
            val isAtStart =
                linearLayoutManager!!.findFirstVisibleItemPosition() == 0

            // Passes a fresh ArrayList, so later changes to the caller's list do not reach the
            // adapter.
            messagesAdapter.setMessages(ArrayList(messages))

            if (isAtStart || scrollToStart) {
                // The delayed task holds the binding only weakly, so a view destroyed during the
                // 500 ms wait is not kept alive and the scroll is simply skipped.
                val bindingWeakReference = WeakReference(binding)
                binding.messagesList.postDelayed(
                    {
                        bindingWeakReference.get()?.messagesList?.scrollToPosition(0)
                    },
                    500,
                )
            }
        }
    }

    override fun showLoading(isVisible: Boolean) {
        with(binding) {
            if (isVisible) {
                shimmerLayout.shimmerView.startShimmer()
                shimmerLayout.shimmerView.show()
                messagesList.hideGone()
            } else {
                shimmerLayout.shimmerView.stopShimmer()
                shimmerLayout.shimmerView.hideGone()
                messagesList.show()
            }
        }
    }

    /**
     * Only hides the send button, the attach toggle and the header; they come back through the
     * text watcher or clear(), not through showSendMessagesLoading(false).
     */
    override fun showSendMessagesLoading(isShow: Boolean) {
        with(binding) {
            progressBar.isVisible = isShow
            if (isShow) {
                fourthImageButton.hideGone()
                firstImageButton.hideGone()
                headerLayout.hideGone()
            }
        }
    }

    /**
     * A pending close request takes priority over a closed chat, so the vote row appears only for
     * a chat that is closed with no close request.
     */
    override fun showChatInfo(chat: Chat) {
        if (chat.closeRequest) {
            messagesAdapter.showCloseRequest()
        } else if (chat.isClosed) {
            messagesAdapter.showVote(chat.vote)
        } else {
            messagesAdapter.showChat()
        }
        // The operator header, with its name and avatar, is shown only for open chats; closed
        // chats hide it entirely.
        if (!chat.isClosed) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.titleText.text = chat.config.operatorName
            ImageLoader.load(binding.imageView, chat.config.operatorAvatar)
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            // The root is padded for the navigation bar, the footer for the IME so the input stays
            // above the keyboard, and the compose toolbar gets a status-bar margin.
            root.applyInsetter {
                type(
                    navigationBars = true,
                ) {
                    padding()
                }
            }
            footerLayout.applyInsetter {
                type(
                    ime = true,
                ) {
                    padding()
                }
            }
            composeView.applyInsetter {
                type(
                    statusBars = true,
                ) {
                    margin()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            if (disposables2 == null || disposables2!!.isDisposed) {
                disposables2 = CompositeDisposable()
            }

            val linearLayoutManager = LinearLayoutManager(activity)
            // stackFromEnd fills the list from the bottom, so a short conversation sits against
            // the footer instead of the top.
            linearLayoutManager.stackFromEnd = true
            linearLayoutManager.reverseLayout = false
            messagesList.layoutManager = linearLayoutManager
            messagesList.addItemDecoration(EdgeSpacingDecoration(16.dpToPx()))

            messagesAdapter = MessagesAdapter(
                emptyList(),
                object : MessagesAdapter.Listener {
                    override fun onScore(score: Int) {
                        presenter.vote(score)
                    }

                    override fun onUrl(url: String) {
                        // Shown in the child fragment manager, so the image dialog is tied to this
                        // fragment's lifetime.
                        val f = ImageDialogFragment()
                        f.arguments = ImageDialogFragment.createArguments(url)
                        f.show(childFragmentManager, "")
                    }

                    override fun onFinished(finished: Boolean) {
                        presenter.finishChat(finished)
                    }
                },
            )

            messagesList.adapter = messagesAdapter

            // Each emission is a pair of a link type and its text. PHONE opens the dialer and URL
            // opens the trimmed, parsed address, while every other type is ignored; for the two
            // handled types the text must not be null.
            disposables2!!.add(
                messagesAdapter.linkClicks().subscribe { pair ->
                    when (pair.first) {
                        ChatLink.Type.PHONE -> {
                            dialPhone(pair.second!!)
                        }
                        ChatLink.Type.URL -> {
                            openUri(Uri.parse(pair.second!!.trim().toString()), null)
                        }
                        else -> {}
                    }
                },
            )

            messagesList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // A small state machine: compareAndSet only moves from an expected state,
                    // giving IDLE→DRAGGING→SETTLING→IDLE. For example, a drag sets IDLE→DRAGGING,
                    // a fling sets DRAGGING→SETTLING, and the stop sets SETTLING→IDLE; a drag
                    // released without a fling goes back to IDLE through the fallback on DRAGGING.
                    private val scrollState = AtomicInteger(
                        RecyclerView.SCROLL_STATE_IDLE,
                    )

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // Leaves IDLE for whatever state arrives first, so a scroll that starts
                        // straight in SETTLING, such as a programmatic smooth scroll, is also
                        // tracked as non-idle.
                        scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                scrollState.compareAndSet(RecyclerView.SCROLL_STATE_IDLE, newState)
                            }
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                if (!scrollState.compareAndSet(
                                        RecyclerView.SCROLL_STATE_SETTLING,
                                        newState,
                                    )
                                ) {
                                    scrollState
                                        .compareAndSet(
                                            RecyclerView.SCROLL_STATE_DRAGGING,
                                            newState,
                                        )
                                }
                            }
                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                scrollState.compareAndSet(RecyclerView.SCROLL_STATE_DRAGGING, newState)
                            }
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // Reads the scroll position as a share of the scrollable distance. For
                        // example, offset 100, range 2100 and extent 1100 give percent =
                        // 100*100/1000 = 10.
                        val offset = recyclerView.computeVerticalScrollOffset()
                        val extent = recyclerView.computeVerticalScrollExtent()
                        val range = recyclerView.computeVerticalScrollRange()

                        // Request the next page once the scrolled share drops below the threshold
                        val percent =
                            (offset * 100.0 / (range - extent).toFloat()).toInt()
                        // Integer division makes the threshold shrink as items grow: 40 items give
                        // 50/2 = 25, and 100 items give 50/5 = 10. Under 20 items the divisor is
                        // 0, the double division gives Infinity, and toInt yields Int.MAX_VALUE,
                        // so any position requests a page.
                        val loadPercent = (50.0 / (messagesAdapter.itemCount / 20)).toInt()
                        // Fires on every scroll callback while below the threshold, not once per
                        // crossing.
                        if (percent < loadPercent) {
                            presenter.loadNextPage()
                        }

                        // Records the first visible row only while a scroll is in progress, so
                        // layout jumps made with the list idle do not overwrite it.
                        if (scrollState.get() != RecyclerView.SCROLL_STATE_IDLE) {
                            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                            firstVisiblePosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                        }
                    }
                },
            )

            // Any change in the list's bottom edge, such as the footer growing with the keyboard,
            // restores the row last recorded by the scroll listener; with no scroll yet, that row
            // is 0.
            messagesList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (abs(oldBottom - bottom) > 0) {
                    binding.messagesList.scrollToPosition(firstVisiblePosition)
                }
            }

            // Toggles the attachment header that holds the gallery and camera buttons.
            firstImageButton.setOnClickListener {
                binding.headerLayout.visibility =
                    if (binding.headerLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Gallery pick under request code 101; onActivityResult reads the returned content
            // URI.
            thirdImageButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                binding.headerLayout.visibility = View.GONE
                startActivityForResult(intent, 101)
            }

            secondImageButton.setOnClickListener {
                binding.headerLayout.visibility = View.GONE
                dispatchTakePicture()
            }

            // Sends the raw text; resetting the input and the buttons is done by clear().
            fourthImageButton.setOnClickListener {
                presenter.sendMessage(binding.messageInput.text.toString())
            }

            emptyChatLayout.actionButton.setOnClickListener {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older
                // versions open the app's system settings page instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestNotificationPermission()
                } else {
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:com.example.shop")
                    }
                    startActivity(intent)
                }
            }

            messageInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // ничего не нужно делать перед изменением текста
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Non-empty text swaps the attach toggle for the send button and closes
                        // the header; empty text swaps them back.
                        if (s.isNotEmpty()) {
                            binding.firstImageButton.visibility = View.GONE
                            binding.fourthImageButton.visibility = View.VISIBLE
                            binding.headerLayout.visibility = View.GONE
                        } else {
                            binding.firstImageButton.visibility = View.VISIBLE
                            binding.fourthImageButton.visibility = View.GONE
                        }
                    }

                    override fun afterTextChanged(s: Editable) {
                        // ничего не нужно делать после изменения текста
                    }
                },
            )
        }
        setupAppBarCompose()
    }

    private fun setupAppBarCompose() {
        val toolbarState = ToolbarState(chatTitle())
        val appbar = binding.composeView
        // Ties disposal of the composition to the fragment's lifecycle instead of the view's
        // detach.
        appbar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
        appbar.setContent { ComposeContent(toolbarState, this).invoke() }
    }

    override fun clear() {
        with(binding) {
            firstImageButton.visibility = View.VISIBLE
            fourthImageButton.visibility = View.GONE
            messageInput.setText("")
        }
    }

    /**
     * When shown, the empty state offers the notification prompt only if notifications are
     * currently off.
     */
    fun setEmptyStateVisible(isVisible: Boolean) {
        with(binding.emptyChatLayout) {
            if (isVisible) {
                setNotificationButtonsEnabled(!isNotificationsEnabled())
                containerLayout.show()
            } else {
                containerLayout.hideGone()
            }
        }
    }

    /**
     * Does nothing if no camera app resolves the intent. Otherwise it creates an empty file,
     * exposes it through the FileProvider authority built from the package name (which must match
     * the provider declared in the manifest), and stores the URI before launching with request
     * code 100 so the result can be read back.
     */
    fun dispatchTakePicture() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                val photoFile: File? = try {
                    // If the file cannot be created, a generic error is shown and the capture is
                    // not started.
                    createImageFile()
                } catch (ex: IOException) {
                    showGenericError()
                    null
                }
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${app.packageName}.fileprovider",
                        it,
                    )
                    this.currentPhotoUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile adds its own unique part after the timestamp prefix, so two captures
        // within the same second still get different files.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir,
        )
    }

    override fun showPaginationProgress(isHidden: Boolean) {
        with(binding) {
            loadingProgressBar.visibility = View.GONE
        }
    }

    /**
     * Shared between the scroll listener, which writes it, and the layout-change listener, which
     * scrolls back to it.
     */
    internal var firstVisiblePosition = 0

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; any failure, such as a missing dialer, becomes a generic error.
     */
    internal fun dialPhone(phone: String) {
        try {
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            phoneIntent.data = Uri.parse("tel:$phone")
            startActivity(phoneIntent)
        } catch (e: Throwable) {
            showGenericError()
        }
    }

    @Suppress("LongMethod", "DETEKT")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val imageBitmap = data?.extras?.get("data") as Bitmap?
            val bs = ByteArrayOutputStream()
            imageBitmap!!.compress(Bitmap.CompressFormat.PNG, 0, bs)
            val buffer = bs.toByteArray()

            presenter.sendFile(buffer, null)
        }

        // Gallery result: a missing URI returns quietly, and any IOException while reading is
        // logged and shown as a generic error.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                val uri = data?.data ?: return
                val inputStream = requireContext().contentResolver.openInputStream(uri)
                val byteArrayOutputStream = ByteArrayOutputStream()
                var nRead = 0
                val data = ByteArray(16384)

                // read returns -1 at end of stream, and nRead is captured on each pass. For
                // example, a 40000-byte file arrives as 16384, 16384 and 7232 bytes, and the whole
                // file is held in memory before sending.
                while (inputStream!!.read(data, 0, data.size).also { nRead = it } != -1) {
                    byteArrayOutputStream.write(data, 0, nRead)
                }

                val byteArray = byteArrayOutputStream.toByteArray()

                presenter.sendFile(byteArray, null)
            } catch (e: IOException) {
                e.printStackTrace()
                showGenericError()
            }
        }

        // Camera result: the app has written the photo to currentPhotoUri through EXTRA_OUTPUT, so
        // the photo is read back from there and not from the intent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val inputStream = requireContext().contentResolver.openInputStream(currentPhotoUri)

            val byteArrayOutputStream = ByteArrayOutputStream()
            var nRead = 0
            val data = ByteArray(16384)

            while (inputStream!!.read(data, 0, data.size).also { nRead = it } != -1) {
                byteArrayOutputStream.write(data, 0, nRead)
            }

            val byteArray = byteArrayOutputStream.toByteArray()

            presenter.sendFile(byteArray, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter field is set before the base class
        // uses it.
        component(ChatInjector::class.java).injectMessages(this)
        super.onCreate(savedInstanceState)
        // Restores the pending photo URI, because the fragment can be recreated while the camera
        // app is in front.
        savedInstanceState?.getParcelable<Uri>("currentPhotoUri")?.let { currentPhotoUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because the lateinit URI exists only after a capture has been
        // started.
        if (::currentPhotoUri.isInitialized) {
            outState.putParcelable("currentPhotoUri", currentPhotoUri)
        }
    }

    override fun onDestroyView() {
        // Disposes the link-click subscription before the view goes away, so no clicks reach a
        // destroyed binding.
        if (disposables2 != null && !disposables2!!.isDisposed) {
            disposables2?.dispose()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with disconnectChat in onStop, so the chat is checked each time the fragment
        // becomes visible and released when it is hidden.
        presenter.checkChatStatus()
    }

    override fun onStop() {
        presenter.disconnectChat()
        super.onStop()
    }

    override fun showError(msg: String?) = showErrorText(msg)

    override fun showThrowError(t: Throwable) = handleError(t)

    fun isNotificationsEnabled() = app.isNotificationsEnabled()

    fun setNotificationButtonsEnabled(isEnable: Boolean) {
        with(binding.emptyChatLayout) {
            actionButton.isVisible = isEnable
            messageText.isVisible = isEnable
        }
    }

    fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Each notification is cancelled by the fixed tag together with the hashCode of the message
     * id; messages with equal ids simply cancel the same notification twice.
     */
    override fun removeNotification(unreadMessages: List<Message>) {
        val ids = unreadMessages.map { it.id.hashCode() }
        ids.forEach { id ->
            NotificationManagerCompat.from(requireContext())
                .cancel("com.example.shop.push_notification_NOTIFICATION_TAG", id)
        }
    }

    /**
     * Enabling also hides the empty state, but disabling only hides the footer and leaves the
     * empty state as it was.
     */
    override fun enableChat(isEnable: Boolean) {
        if (isEnable) {
            setEmptyStateVisible(false)
        }
        with(binding) {
            footerLayout.isVisible = isEnable
        }
    }

    companion object
}
