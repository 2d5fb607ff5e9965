/*
 * Shows login-type choices in a RecyclerView. The ListAdapter diffs each submitted list of
 * UiLoginTypeModel. Each holder sets a title, a start icon and a click listener that passes the
 * row's model to the selectLoginType lambda. Title and icon depend on the concrete subtype of the
 * model's data.
 */
package app.loginflow

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.LoginType2 as LoginType
import ru.obterel.android.R
import ru.obterel.android.databinding.ListItemLoginTypeBinding

internal class LoginTypeAdapter(
    private val selectLoginType: (UiLoginTypeModel) -> Unit
) : ListAdapter<UiLoginTypeModel, LoginTypeAdapter.LoginTypeViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Both checks use full data-class equality, so a model whose selected flag changes counts
         * as a different item: its row is removed and re-inserted rather than rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiLoginTypeModel>() {
            override fun areItemsTheSame(oldItem: UiLoginTypeModel, newItem: UiLoginTypeModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: UiLoginTypeModel, newItem: UiLoginTypeModel) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LoginTypeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ListItemLoginTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoginTypeViewHolder(binding, selectLoginType)
    }

    override fun onBindViewHolder(holder: LoginTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class LoginTypeViewHolder(
        private val binding: ListItemLoginTypeBinding,
        private val selectLoginType: (UiLoginTypeModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loginType: UiLoginTypeModel) {
            with(binding.root) {
                text = context.getString(loginType.getTitleRes())
                setStartIconDrawable(loginType.getIconRes())
                // The listener captures the model bound last, so a click reports the item
                // currently shown in this row.
                setOnClickListener { selectLoginType(loginType) }
            }
        }

        private fun UiLoginTypeModel.getIconRes(): Int {
            // WhatsApp and WhatsAppSms share one icon, as do Call and OutgoingCall; any other
            // subtype yields 0.
            return when (data) {
                is LoginType.Sms -> R.drawable.ic_sms_24
                is LoginType.Call, is LoginType.OutgoingCall -> R.drawable.ic_phone_24
                is LoginType.WhatsApp,
                is LoginType.WhatsAppSms -> R.drawable.ic_whatsapp_24

                is LoginType.Telegram -> R.drawable.ic_telegram_24
                else -> 0
            }
        }

        private fun UiLoginTypeModel.getTitleRes(): Int {
            // OutgoingCall gets its own title even though it shares the phone icon; unmatched
            // subtypes yield 0.
            return when (data) {
                is LoginType.Sms -> R.string.login_type_sms
                is LoginType.Call -> R.string.login_type_call
                is LoginType.WhatsApp, is LoginType.WhatsAppSms -> R.string.login_type_whatsapp
                is LoginType.Telegram -> R.string.login_type_telegram
                is LoginType.OutgoingCall -> R.string.incoming_call_login_type
                else -> 0
            }
        }
    }
}
