/*
 * Moxy view state for MessagesView. Each interface method wraps its arguments in a ViewCommand,
 * lets the command queue record it, forwards the call to every attached view, then lets the queue
 * finish the command. Each command carries a tag and a strategy that decide what survives for
 * views that attach later: AddToEndSingleStrategy keeps only the newest command per tag,
 * OneExecutionStateStrategy keeps a command until it has been delivered once, and SkipStrategy
 * keeps nothing. When a view attaches, Moxy replays the queued commands through their apply
 * methods.
 */
package chat;

import java.util.List;

import app.chat.model.Chat;
import app.chat.model.Message;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class MessagesViewState extends MvpViewState<MessagesView> implements MessagesView {

  @Override
  public void showSendMessagesLoading(boolean loading) {
    ShowSendMessagesLoadingCommand command = new ShowSendMessagesLoadingCommand(loading);
    // This must come before the view check, because recording the command first is what lets a
    // view that attaches later still receive it.
    viewCommands.beforeApply(command);
    // With no view attached, afterApply is skipped as well, so the command stays as beforeApply
    // left it until the next attach replays the queue.
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.showSendMessagesLoading(loading);
    }

    // afterApply runs only after every attached view has had the call; for the one-shot strategy
    // this is where the delivered command leaves the queue.
    viewCommands.afterApply(command);
  }

  public class ShowSendMessagesLoadingCommand extends ViewCommand<MessagesView> {
    public final boolean loading;

    public ShowSendMessagesLoadingCommand(boolean loading) {
      // With AddToEndSingleStrategy under this tag, calling with true and then false leaves only
      // the false command, so a reattached view ends up with the indicator off.
      super("showSendMessagesLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(MessagesView view) {
      view.showSendMessagesLoading(loading);
    }
  }

  @Override
  public void showChatInfo(Chat info) {
    ShowChatInfoCommand command = new ShowChatInfoCommand(info);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.showChatInfo(info);
    }

    viewCommands.afterApply(command);
  }

  public class ShowChatInfoCommand extends ViewCommand<MessagesView> {
    public final Chat info;

    public ShowChatInfoCommand(Chat info) {
      // Only the latest Chat passed here is kept for replay; any earlier showChatInfo command with
      // the same tag is dropped.
      super("showChatInfo", AddToEndSingleStrategy.class);
      this.info = info;
    }

    @Override
    public void apply(MessagesView view) {
      view.showChatInfo(info);
    }
  }

  @Override
  public void removeNotification(List<Message> notifications) {
    RemoveNotificationCommand command = new RemoveNotificationCommand(notifications);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.removeNotification(notifications);
    }

    viewCommands.afterApply(command);
  }

  public class RemoveNotificationCommand extends ViewCommand<MessagesView> {
    public final List<Message> notifications;

    public RemoveNotificationCommand(List<Message> notifications) {
      // If no view is attached, this removal reaches the next view once and then leaves the queue
      // instead of repeating on every reattach.
      super("removeNotification", OneExecutionStateStrategy.class);
      this.notifications = notifications;
    }

    @Override
    public void apply(MessagesView view) {
      view.removeNotification(notifications);
    }
  }

  @Override
  public void renderMessages(List<Message> messages, boolean scrollToBottom) {
    RenderMessagesCommand command = new RenderMessagesCommand(messages, scrollToBottom);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.renderMessages(messages, scrollToBottom);
    }

    viewCommands.afterApply(command);
  }

  public class RenderMessagesCommand extends ViewCommand<MessagesView> {
    public final List<Message> messages;
    public final boolean hasMore;

    public RenderMessagesCommand(List<Message> messages, boolean scrollToBottom) {
      // Each renderMessages call replaces the previously queued one, so a reattached view gets
      // only the most recent list and scroll flag.
      super("renderMessages", AddToEndSingleStrategy.class);
      this.messages = messages;
      // The field named hasMore holds the scrollToBottom argument and is passed back in that
      // position on replay.
      this.hasMore = scrollToBottom;
    }

    @Override
    public void apply(MessagesView view) {
      view.renderMessages(messages, hasMore);
    }
  }

  @Override
  public void clear() {
    ClearCommand command = new ClearCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.clear();
    }

    viewCommands.afterApply(command);
  }

  public class ClearCommand extends ViewCommand<MessagesView> {
    public ClearCommand() {
      // The command is queued for a single delivery, so a clear issued while detached still
      // reaches the next view once and is not replayed after that.
      super("clear", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MessagesView view) {
      view.clear();
    }
  }

  @Override
  public void showLoading(boolean loading) {
    ShowLoadingCommand command = new ShowLoadingCommand(loading);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.showLoading(loading);
    }

    viewCommands.afterApply(command);
  }

  public class ShowLoadingCommand extends ViewCommand<MessagesView> {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      // This tag is not shared with showSendMessagesLoading or showPaginationProgress, so each of
      // the three indicators keeps its own latest state for replay.
      super("showLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(MessagesView view) {
      view.showLoading(loading);
    }
  }

  @Override
  public void showPaginationProgress(boolean visible) {
    ShowPaginationProgressCommand command = new ShowPaginationProgressCommand(visible);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.showPaginationProgress(visible);
    }

    viewCommands.afterApply(command);
  }

  public class ShowPaginationProgressCommand extends ViewCommand<MessagesView> {
    public final boolean visible;

    public ShowPaginationProgressCommand(boolean visible) {
      super("showPaginationProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MessagesView view) {
      view.showPaginationProgress(visible);
    }
  }

  @Override
  public void showError(String msg) {
    ShowErrorCommand command = new ShowErrorCommand(msg);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.showError(msg);
    }

    viewCommands.afterApply(command);
  }

  public class ShowErrorCommand extends ViewCommand<MessagesView> {
    public final String message;

    public ShowErrorCommand(String msg) {
      // With SkipStrategy the message reaches only the views attached at call time; if it is
      // called with no view attached, it is lost rather than shown later.
      super("showError", SkipStrategy.class);
      this.message = msg;
    }

    @Override
    public void apply(MessagesView view) {
      view.showError(message);
    }
  }

  @Override
  public void showThrowError(Throwable t) {
    ShowThrowErrorCommand command = new ShowThrowErrorCommand(t);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.showThrowError(t);
    }

    viewCommands.afterApply(command);
  }

  public class ShowThrowErrorCommand extends ViewCommand<MessagesView> {
    public final Throwable error;

    public ShowThrowErrorCommand(Throwable t) {
      // As with showError, a Throwable reported while detached is never shown and is not kept for
      // replay.
      super("showThrowError", SkipStrategy.class);
      this.error = t;
    }

    @Override
    public void apply(MessagesView view) {
      view.showThrowError(error);
    }
  }

  @Override
  public void renderEmpty() {
    RenderEmptyCommand command = new RenderEmptyCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.renderEmpty();
    }

    viewCommands.afterApply(command);
  }

  public class RenderEmptyCommand extends ViewCommand<MessagesView> {
    public RenderEmptyCommand() {
      // The renderEmpty tag differs from renderMessages, so a later renderMessages call does not
      // remove this command; both stay queued and replay in call order.
      super("renderEmpty", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessagesView view) {
      view.renderEmpty();
    }
  }

  @Override
  public void enableChat(boolean enableChat) {
    EnableChatCommand command = new EnableChatCommand(enableChat);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (MessagesView view : views) {
      view.enableChat(enableChat);
    }

    viewCommands.afterApply(command);
  }

  public class EnableChatCommand extends ViewCommand<MessagesView> {
    public final boolean enabled;

    public EnableChatCommand(boolean enabled) {
      // Unlike the loading flags, the enabled state is delivered once and not replayed, so a view
      // recreated after that delivery does not receive it again.
      super("enableChat", OneExecutionStateStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(MessagesView view) {
      view.enableChat(enabled);
    }
  }
}
