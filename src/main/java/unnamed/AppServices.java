/*
 * Static facade over one AppBackend installed by initialize, with every other method forwarding to
 * that backend. The first initialize stores the backend and then registers the track, device and
 * clip codec factories with ComponentRegistry. Later calls leave the installed instance and the
 * registrations untouched. initialize must run before any other method, because the forwarders
 * dereference the static field directly and throw NullPointerException while it is still null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;

public class AppServices {
   /**
    * Set by the first initialize, never cleared here, and shared by every static method.
    */
   private static AppBackend instance;

   public static void initialize(final AppBackend backend) {
      assert Assertions.check(backend != null);
      // With assertions enabled, a repeated call must pass a backend of the same runtime class as
      // the installed one. Without assertions, a backend of a different class is simply ignored.
      assert Assertions.check(instance == null || backend.getClass() == instance.getClass());
      // Reading these constants makes sure their classes are initialized before the backend is installed
      ClipboardKind kind =
         com.drarovan.flt.document.core.iface.clipboard.ClipboardKinds.DEFAULT;
      kind = com.drarovan.flt.document.core.iface.clipboard.clip.ClipKinds.DEFAULT;
      // This guard makes registration happen once, so repeated initialize calls register no
      // duplicate codec factories.
      if (instance == null) {
         instance = backend;
         // Registration follows the assignment, so anything reaching AppServices while the
         // factories register already finds the backend installed.
         ComponentRegistry.register(TrackCodecFactory.create());
         ComponentRegistry.register(DeviceCodecFactory.create());
         ComponentRegistry.register(ClipCodecFactory.create());
      }
   }

   public static boolean isValidFile(final File file) {
      return instance.isValidFile(file);
   }

   public static Timer getTimer() {
      return instance.getTimer();
   }

   public static void postRunnable(final Runnable runnable) {
      instance.postRunnable(runnable);
   }

   public static void runLater(final Runnable runnable) {
      instance.runLater(runnable);
   }

   /**
    * delayMs is passed through unchanged; how zero or negative delays behave is decided by the
    * backend.
    */
   public static void handleEvent(final String name, final int delayMs, final EventCallback callback) {
      instance.handleEvent(name, delayMs, callback);
   }

   public static void selectItem(final com.drarovan.flt.document.core.iface.DocumentHandle docHandle, final int index) {
      instance.selectItem(docHandle, index);
   }

   /**
    * The raw List and listType are forwarded as they are; no element type is checked here.
    */
   public static void processList(final List list, final int listType, final EventCallback callback) {
      instance.processList(list, listType, callback);
   }

   public static void enqueueList(final List list, final int listId, final EventCallback callback) {
      instance.enqueueList(list, listId, callback);
   }

   public static String localize(final String key) {
      return instance.localize(key);
   }

   /**
    * Java packs the varargs into one array, so a call with no arguments hands the backend an empty
    * array, not null.
    */
   public static String localizeFormat(final String format, final Object... args) {
      return instance.localizeFormat(format, args);
   }

   public static PreferenceStore getPreferences() {
      return instance.getPreferences();
   }

   public static boolean isSupportedFile(final File file) {
      return instance.isSupportedFile(file);
   }

   /**
    * An IOException from the backend propagates unchanged; this facade adds no wrapping or retry.
    */
   public static com.drarovan.flt.document.core.iface.clipboard.clip.ClipModel readClip(final com.drarovan.base.io.ClipSource source) throws IOException {
      return instance.readClip(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.ClipModel readClipFromStream(final com.drarovan.base.io.ClipSource source) throws IOException {
      return instance.readClipFromStream(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.ClipModel readClipLegacy(final com.drarovan.base.io.ClipSource source) throws IOException {
      return instance.readClipLegacy(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.TemplateModel readTemplate(final com.drarovan.base.io.ClipSource source) throws IOException {
      return instance.readTemplate(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.TemplateModel readTemplateLegacy(final com.drarovan.base.io.ClipSource source) throws IOException {
      return instance.readTemplateLegacy(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.ClipModel readProjectClip(final com.drarovan.base.io.ClipSource source) throws
            IOException {
      return instance.readProjectClip(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.ReturnClipModel readReturnClip(final com.drarovan.base.io.ClipSource source) throws
            IOException {
      return instance.readReturnClip(source);
   }

   public static com.drarovan.flt.document.core.iface.clipboard.clip.SceneClipModel readSceneClip(final com.drarovan.base.io.ClipSource source) throws
            IOException {
      return instance.readSceneClip(source);
   }

   /**
    * Each track-list getter goes to the backend on every call, because the facade itself caches
    * nothing.
    */
   public static TrackList getSelectedTracks() {
      return instance.getSelectedTracks();
   }

   public static TrackList getAllTracks() {
      return instance.getAllTracks();
   }

   public static TrackList getSceneTracks() {
      return instance.getSceneTracks();
   }

   public static TrackList getHiddenTracks() {
      return instance.getHiddenTracks();
   }

   public static TrackList getMasterTracks() {
      return instance.getMasterTracks();
   }

   public static TrackList getGroupTracks() {
      return instance.getGroupTracks();
   }

   public static TrackList getReturnTracks() {
      return instance.getReturnTracks();
   }

   public static boolean isBusy() {
      return instance.isBusy();
   }

   public static ContextHandle createContext(final ContextSpec spec) {
      return instance.createContext(spec);
   }

   public static BindingHandle createBinding(final BindingSpec spec) {
      return instance.createBinding(spec);
   }

   public static DeviceWrapper wrapDevice(final com.drarovan.ramona.core.RamonaItem device) {
      return instance.wrapDevice(device);
   }

   public static TrackWrapper wrapTrack(final com.drarovan.ramona.core.RamonaItem track) {
      return instance.wrapTrack(track);
   }

   public static int getCount() {
      return instance.getCount();
   }

   public static GlobalState getGlobalState() {
      return instance.getGlobalState();
   }

   public static String getVersion() {
      return instance.getVersion();
   }

   public static String getBuildInfo() {
      return instance.getBuildInfo();
   }
}
