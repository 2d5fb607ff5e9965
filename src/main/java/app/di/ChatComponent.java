/*
 * Wires the chat screens' dependencies by hand. ChatComponent.builder() collects a CoreModule, an
 * AppComponent and a BaseInjector, and build() turns them into a ChatComponentImpl. At
 * construction, that class wraps three module factories in cached providers. Each inject method
 * fills a target in a fixed order: shared base members from the two parent components first, then
 * screen members from the cached providers and from freshly built presenters. Use cases and
 * presenters are rebuilt on every call from the AppComponent's repositories and schedulers, so
 * only the cached providers are shared between injections.
 */
package app.di;

import static inject.InjectionUtils.checkNotNull;
import static inject.InjectionUtils.checkProvided;
import static inject.InjectionUtils.checkRequirement;
import static inject.ProviderCache.cache;

import app.bonus.ClearBonusCacheUseCase;
import app.bonus.SettingsObserver;
import chat.ChatBaseMembersInjector;
import chat.ChatMembersInjector;
import chat.ChatPresenterTarget;
import chat.MessagesFragmentMembersInjector;
import inject.DaggerProvider;
import feature.referral.usecase.ChatHistoryUseCase;
import feature.referral.usecase.ChatSearchUseCase;
import feature.referral.usecase.DeleteMessageUseCase;
import feature.referral.usecase.LoadMessagesUseCase;
import feature.referral.usecase.MarkReadUseCase;
import feature.referral.usecase.SendMessageUseCase;
import feature.referral.usecase.TypingUseCase;
import app.di3.CacheStoreFactory;
import modules.CoreModule;
import app.di3.NetworkClientFactory;
import app.di3.UiSchedulerFactory;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.NavigatorHolder;
import ru.obterel.android.feature.chat.ImageDialogFragment;
import ru.obterel.android.feature.chat.MessagesFragment;
import ru.obterel.android.feature.chat.MessagesPresenter;
import app.ui.base.BaseFragmentInjector;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BaseScreenInjector;
import app.ui.base.ChatViewInjector;

public final class ChatComponent {

  /**
   * Passes null as the marker, so the builder starts with all three inputs unset.
   */
  public static ChatComponentBuilder builder() {

    return new ChatComponentBuilder(null);
  }

  /**
   * Mutable holder for the three inputs. Each setter stores its argument after checkNotNull and
   * returns the builder, so the calls can be chained in any order before build().
   */
  public static final class ChatComponentBuilder {

    public CoreModule module;

    public AppComponent parentComponent;

    public BaseInjector appComponent;

    /**
     * The marker argument is never read; construction falls through to the no-argument
     * constructor.
     */
    public ChatComponentBuilder(ChatBuilderMarker marker) {
      this();
    }

    public ChatComponentBuilder() {
    }

    /**
     * Across this file, the BaseInjector stored here is read only through getRouter() in the
     * inject methods.
     */
    public ChatComponentBuilder appComponent(BaseInjector appComponent) {

      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills parentComponent, the AppComponent that supplies the repositories, schedulers, context,
     * app cache, network client and location provider used below.
     */
    public ChatComponentBuilder screenComponent(AppComponent parentComponent) {

      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * All three fields go through checkRequirement before construction, so coreModule,
     * screenComponent and appComponent are expected to have been called first. Each build() call
     * creates a separate implementation from the same stored inputs.
     */
    public ChatInjector build() {
      checkRequirement(module, CoreModule.class);
      checkRequirement(parentComponent, AppComponent.class);
      checkRequirement(appComponent, BaseInjector.class);
      return new ChatComponentImpl(module, parentComponent, appComponent);
    }

    public ChatComponentBuilder coreModule(CoreModule module) {

      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Keeps both parent components for its whole lifetime and holds the providers set up in
   * initialize; every create method returns a new object.
   */
  public static final class ChatComponentImpl implements ChatInjector {

    public final ChatComponentImpl self = this;

    /**
     * Assigned once in initialize during construction; the inject methods call get() on
     * networkClientProvider and cacheStoreProvider directly.
     */
    public DaggerProvider<BaseMvpFragment> mainThreadProvider;
    public DaggerProvider<Router> networkClientProvider;
    public DaggerProvider<NavigatorHolder> cacheStoreProvider;
    public final BaseInjector appComponent;
    public final AppComponent parentComponent;

    public ChatComponentImpl(CoreModule module, AppComponent parentComponent, BaseInjector appComponent) {

      // These fields have to be set in the constructor because the create and inject methods read
      // parentComponent and appComponent from fields, while initialize itself uses only module.
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;

      initialize(module, parentComponent, appComponent);
    }

    /**
     * Like the other catalog-backed factories here, it builds a new use case on each call from the
     * catalog repository plus the main and IO schedulers, each passed through checkProvided.
     */
    public LoadMessagesUseCase createLoadMessagesUseCase() {
      return new LoadMessagesUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public DeleteMessageUseCase createDeleteMessageUseCase() {
      return new DeleteMessageUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public ChatSearchUseCase createSearchUseCase() {
      return new ChatSearchUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public SendMessageUseCase createSendMessageUseCase() {
      return new SendMessageUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public ChatHistoryUseCase createHistoryUseCase() {
      return new ChatHistoryUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public MarkReadUseCase createMarkReadUseCase() {
      return new MarkReadUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * Arguments are positional and must follow MessagesPresenter's constructor order. One call
     * builds nine new use cases and makes 29 parentComponent calls: 3 direct getters, 3 each for
     * eight use cases (24), and 2 for SettingsObserver.
     */
    public MessagesPresenter createMessagesPresenter() {
      return new MessagesPresenter(
        checkProvided(parentComponent.getContext()),
        checkProvided(parentComponent.getAppCache()),
        checkProvided(parentComponent.getCatalogRepository()),
        createHistoryUseCase(),
        createLoadMessagesUseCase(),
        createMarkReadUseCase(),
        createDeleteMessageUseCase(),
        createSendMessageUseCase(),
        createSearchUseCase(),
        createChatSocketUseCase(),
        createChatSyncUseCase(),
        createTypingUseCase());
    }

    /**
     * Fills the presenter's socket slot with a ClearBonusCacheUseCase. Unlike the catalog use
     * cases, it reads getUserRepository().
     */
    public ClearBonusCacheUseCase createChatSocketUseCase() {
      return new ClearBonusCacheUseCase(
        checkProvided(parentComponent.getUserRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    public TypingUseCase createTypingUseCase() {
      return new TypingUseCase(
        checkProvided(parentComponent.getCatalogRepository()),
        checkProvided(parentComponent.getMainScheduler()),
        checkProvided(parentComponent.getIoScheduler()));
    }

    /**
     * SettingsObserver gets the user repository and the main scheduler only, with no IO scheduler.
     */
    public SettingsObserver createChatSyncUseCase() {
      return new SettingsObserver(
        checkProvided(parentComponent.getUserRepository()),
        checkProvided(parentComponent.getMainScheduler()));
    }

    /**
     * Creates the three module-backed providers from the UI-scheduler, network-client and
     * cache-store factories, each wrapped in cache. Whatever reuse cache gives applies to every
     * later injection from this component.
     */
    public final void initialize(final CoreModule module, final AppComponent parentComponent,
                                 final BaseInjector appComponent) {

      this.mainThreadProvider = cache(UiSchedulerFactory.create(module));
      this.networkClientProvider = cache(NetworkClientFactory.create(module));
      this.cacheStoreProvider = cache(CacheStoreFactory.create(module));

    }

    /**
     * Interface entry for ImageDialogFragment; delegates to injectChatViewMembers and drops the
     * returned instance.
     */
    @Override
    public void injectChatScreen(ImageDialogFragment target) {
      injectChatViewMembers(target);
    }

    /**
     * Base-fragment members go in first: the router from appComponent and the location provider
     * from parentComponent. Then the chat members follow: networkClientProvider's Router goes to
     * injectInteractor and cacheStoreProvider's NavigatorHolder goes to
     * ChatMembersInjector.injectRouter.
     */
    public final ChatPresenterTarget injectChatPresenterMembers(ChatPresenterTarget instance) {
      BaseFragmentInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseFragmentInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      ChatMembersInjector.injectInteractor(instance, networkClientProvider.get());
      ChatMembersInjector.injectRouter(instance, cacheStoreProvider.get());
      return instance;
    }

    /**
     * ImageDialogFragment gets its location provider and router through ChatViewInjector and reads
     * only networkClientProvider, not the NavigatorHolder provider.
     */
    public final ImageDialogFragment injectChatViewMembers(ImageDialogFragment instance) {
      ChatViewInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      ChatViewInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      ChatBaseMembersInjector.injectInteractor(instance, networkClientProvider.get());
      return instance;
    }

    @Override
    public void injectChatActivity(ChatPresenterTarget target) {
      injectChatPresenterMembers(target);
    }

    /**
     * The four BaseScreenInjector members come first, then the interactor and a newly built
     * MessagesPresenter, so each injection creates a fresh presenter together with its nine use
     * cases.
     */
    public final MessagesFragment injectMessagesFragmentMembers(MessagesFragment instance) {
      BaseScreenInjector.injectAppCache(instance,
        checkProvided(parentComponent.getAppCache()));
      BaseScreenInjector.injectNetworkClient(instance,
        checkProvided(parentComponent.getNetworkClient()));
      BaseScreenInjector.injectRouter(instance, checkProvided(appComponent.getRouter()));
      BaseScreenInjector.injectLocationProvider(instance,
        checkProvided(parentComponent.getLocationProvider()));
      MessagesFragmentMembersInjector.injectInteractor(instance, networkClientProvider.get());
      MessagesFragmentMembersInjector.injectPresenter(instance, createMessagesPresenter());
      return instance;
    }

    @Override
    public void injectMessages(MessagesFragment target) {
      injectMessagesFragmentMembers(target);
    }
  }
}
