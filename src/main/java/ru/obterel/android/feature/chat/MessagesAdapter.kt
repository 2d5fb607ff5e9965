/*
 * Keeps its own copy of the messages and draws them after an optional header row at position 0,
 * controlled by headerMode. showCloseRequest, showVote and showChat switch the mode and rebind
 * every row. The header reports answers through onFinished and scores through onScore. In each
 * message, the text and the attachment titles are joined, and then web addresses and phone numbers
 * become clickable spans that emit their type and matched text on linkClicks. A message with an
 * image attachment reports that image's url through onUrl when tapped.
 */
package ru.obterel.android.feature.chat

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.Message
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import links.ChatLink
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemMessageBinding
import ru.obterel.android.databinding.ListItemMessageHeaderBinding

/**
 * The messages of the chat. While the operator asks to close the chat ([showCloseRequest]) or the closed
 * chat waits for a score ([showVote]), a header comes first with the answer buttons or the five stars.
 * Phone numbers and web addresses in the messages are clickable and reported by [linkClicks].
 */
class MessagesAdapter(
    messages: List<Message>,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onScore(score: Int)
        fun onUrl(url: String)
        fun onFinished(finished: Boolean)
    }

    private enum class HeaderMode { NONE, CLOSE_REQUEST, VOTE }

    /**
     * A copy, so changes to the caller's list reach the adapter only through setMessages.
     */
    private val messages = ArrayList(messages)
    /**
     * A PublishSubject buffers nothing; only clicks made after subscribing are delivered.
     */
    private val links = PublishSubject.create<Pair<ChatLink.Type, String?>>()
    private var headerMode = HeaderMode.NONE
    /**
     * The score drawn as filled stars. It is updated on a star tap, so a rebind keeps the new
     * score.
     */
    private var vote = 0

    fun linkClicks(): Observable<Pair<ChatLink.Type, String?>> = links

    fun setMessages(messages: ArrayList<Message>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    fun showCloseRequest() = setHeader(HeaderMode.CLOSE_REQUEST)

    fun showVote(vote: Int) {
        this.vote = vote
        setHeader(HeaderMode.VOTE)
    }

    fun showChat() = setHeader(HeaderMode.NONE)

    private fun setHeader(mode: HeaderMode) {
        headerMode = mode
        notifyDataSetChanged()
    }

    /**
     * The header takes one row in any mode other than NONE, and message positions shift by this
     * count; with a header, position 3 binds messages[2].
     */
    private val headerCount: Int
        get() = if (headerMode == HeaderMode.NONE) 0 else 1

    override fun getItemCount(): Int = messages.size + headerCount

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) TYPE_HEADER else TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ListItemMessageHeaderBinding.inflate(inflater, parent, false))
        } else {
            MessageViewHolder(ListItemMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is MessageViewHolder -> holder.bind(messages[position - headerCount])
        }
    }

    inner class HeaderViewHolder(private val binding: ListItemMessageHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val stars by lazy {
            listOf(binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4, binding.imageView5)
        }

        fun bind() {
            // Vote mode shows the star layout, and a close request shows the footer with the two
            // answer buttons.
            val isVote = headerMode == HeaderMode.VOTE
            binding.contentLayout.isVisible = isVote
            binding.footerLayout.isVisible = !isVote
            if (isVote) {
                // The star at index i stands for score i+1; for example, vote 3 fills the first
                // three stars and leaves two empty.
                stars.forEachIndexed { index, star ->
                    val score = index + 1
                    star.setImageResource(if (score <= vote) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
                    // Stores the score, reports it, and rebinds this row so the stars refill up to
                    // it.
                    star.setOnClickListener {
                        vote = score
                        listener.onScore(score)
                        notifyItemChanged(bindingAdapterPosition)
                    }
                }
            } else {
                // The first button answers true and the second answers false.
                binding.firstButton.setOnClickListener { listener.onFinished(true) }
                binding.secondButton.setOnClickListener { listener.onFinished(false) }
            }
        }
    }

    inner class MessageViewHolder(private val binding: ListItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message) {
            with(binding) {
                textView1.text = message.date
                textView3.text = message.time
                // Incoming messages show the avatar and sit at the start, while outgoing ones drop
                // it and align to the end.
                avatar.isVisible = !message.isOutgoing
                (layout.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                    params.gravity = if (message.isOutgoing) Gravity.END else Gravity.START
                    layout.layoutParams = params
                }
                val attachments = message.attachments.orEmpty()
                // Blank parts are dropped; for example, "Hi" with one attachment titled
                // "photo.jpg" gives two lines, while a blank text with that attachment gives just
                // the title.
                val text = (listOf(message.message) + attachments.map { it.title })
                    .filter { it.isNotBlank() }
                    .joinToString("\n")
                textView2.text = withLinks(text)
                // Without this movement method, the clickable spans would receive no taps.
                textView2.movementMethod = LinkMovementMethod.getInstance()
                val image = attachments.firstOrNull { it.isImage }
                // A null listener when there is no image attachment, which also clears a listener
                // left on a recycled row.
                layout.setOnClickListener(image?.let { View.OnClickListener { listener.onUrl(image.url) } })
            }
        }
    }

    private fun withLinks(text: String): CharSequence {
        val spannable = SpannableString(text)
        // Web addresses are marked first. A phone match that overlaps an existing span is then
        // skipped, so digits inside an address stay part of the address link.
        addLinks(spannable, text, ChatLink.Type.URL)
        addLinks(spannable, text, ChatLink.Type.PHONE)
        return spannable
    }

    private fun addLinks(spannable: SpannableString, text: String, type: ChatLink.Type) {
        val pattern = if (type == ChatLink.Type.URL) Patterns.WEB_URL else Patterns.PHONE
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (spannable.getSpans(start, end, ClickableSpan::class.java).isNotEmpty()) continue
            // The matched text itself is what the click emits, together with its type.
            val value = text.substring(start, end)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    links.onNext(type to value)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_MESSAGE = 1
    }
}
