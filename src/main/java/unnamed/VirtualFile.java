/*
 * Immutable handle made of a FileSystem and a FilePath, where nearly every instance method passes
 * the call to the file system together with the path. The static factories build handles from
 * local Files, URIs or location strings; a string containing "://" is treated as a URI and any
 * other string as a local path. Copy, move and sync are run by the target's file system, which is
 * given the source file system and path. Two handles are equal only when they share the same
 * FileSystem object and have equal paths.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;

public final class VirtualFile implements com.drarovan.base.io.InputStreamSource {
   /**
    * The File is made absolute and mapped onto the default file system; null is returned when that
    * file system cannot express the path.
    */
   public static VirtualFile fromFile(final File file) {
      final File absoluteFile = file.getAbsoluteFile();
      final FileSystem filesystem = FileSystemProvider.defaultFileSystem();
      final FilePath filepath = filesystem.pathOf(absoluteFile);

      if (filepath == null) {
         return null;
      }
      assert Assertions.check(filepath != null);

      final VirtualFile result = new VirtualFile(filesystem, filepath);
      assert Assertions.check(sameFile(result.toLocalFile(), file));
      return result;
   }

   @SneakyThrows
   public static VirtualFile requireFromFile(final File file) {
      final VirtualFile result = fromFile(file);
      if (result == null) {
         throw new LocalPathException("Cannot determine file path on local file system for file " + file.getAbsolutePath());
      }
      return result;
   }

   public static VirtualFile fromUri(final java.net.URI uri) {
      return FileSystemRegistry.instance().fromUri(uri);
   }

   public static VirtualFile fromString(final String location) {
      // A URI string that fails to parse is logged and gives null rather than an exception; any
      // other string becomes a local file, resolved against the working directory by fromFile.
      if (location.contains("://")) {
         try {
            return fromUri(com.drarovan.base.io.Uris.parse(location));
         } catch (URISyntaxException e) {
            Assertions.logger.log(e);
            return null;
         }
      } else {
         return fromFile(new File(location));
      }
   }

   public static VirtualFile fromLocation(final String location) throws LocalPathException {
      // Unlike fromString, URI strings go to the registry's string lookup, and an unmappable local
      // path throws instead of returning null.
      if (location.contains("://")) {
         return FileSystemRegistry.instance().fromString(location);
      } else {
         return requireFromFile(new File(location));
      }
   }

   public static VirtualFile currentDirectory() {
      // "." becomes the absolute working directory inside fromFile.
      return fromFile(new File("."));
   }

   public static VirtualFile homeDirectory() {
      return fromFile(new File(System.getProperty("user.home")));
   }

   public static VirtualFile createTemp(final String namePrefix, final String extension) throws IOException {
      // File.createTempFile throws IllegalArgumentException when the prefix is shorter than three
      // characters, and it uses ".tmp" when the extension is null.
      final File file = File.createTempFile(namePrefix, extension);
      return requireFromFile(file);
   }

   public static VirtualFile createTempFile() throws IOException {
      return requireFromFile(com.drarovan.base.io.TempFiles.create());
   }

   public static VirtualFile fromTempName(final String fileName) throws IOException {
      return requireFromFile(com.drarovan.base.io.TempFiles.createNamed(fileName));
   }

   private static boolean sameFile(final File a, final File b) {
      try {
         if (a.equals(b)) {
            return true;
         }
         assert Assertions.check(a.getCanonicalFile().equals(b.getCanonicalFile()));
      } catch (IOException e) {
         Assertions.logger.log(e);
         assert Assertions.check(false);
      }
      return true;
   }

   /**
    * Both fields are final and set only in the constructor, so a handle never changes; methods
    * that return a different location build a new instance.
    */
   private final FileSystem  fileSystem;
   private final FilePath path;

   public VirtualFile(final FileSystem fileSystem, final FilePath path) {
      assert Assertions.check(fileSystem != null);
      assert Assertions.check(path != null);
      this.fileSystem = fileSystem;
      this.path = path;
   }

   public VirtualFile(final FileSystem fileSystem, final String pathString) {
      this(fileSystem, FilePath.fromString(pathString));
   }

   public VirtualFile(final FileSystem fileSystem) {
      this(fileSystem, FilePath.root);
   }

   public FileSystem getFileSystem() {
      return fileSystem;
   }

   public FilePath getPath() {
      return path;
   }

   public String getName() {
      return path.getName();
   }

   public String getBaseName() {
      return path.getBaseName();
   }

   public String getExtension() {
      return path.getExtension();
   }

   public VirtualFile getParent() {
      // A root path has no parent, so null is returned.
      if (path.isRoot()) {
         return null;
      }
      return new VirtualFile(fileSystem, path.getParent());
   }

   public VirtualFile resolve(final String name) {
      // This always makes a new instance, while child and resolve(FilePath) return this when
      // resolving leaves the path unchanged.
      return new VirtualFile(fileSystem, path.resolve(name));
   }

   public boolean isSameAs(final VirtualFile other) {
      assert Assertions.check(other != null);
      // The file systems are compared by identity and the paths with samePath, which may differ
      // from the path equality that equals uses.
      return fileSystem == other.fileSystem && path.samePath(other.path);
   }

   public boolean isDirectory() {
      return fileSystem.isDirectory(path);
   }

   public boolean isFile() {
      return fileSystem.isFile(path);
   }

   public boolean exists() {
      return fileSystem.exists(path);
   }

   public VirtualFile child(final String name) {
      final FilePath newPath = path.resolve(name);
      if (!newPath.equals(path)) {
         return new VirtualFile(fileSystem, newPath);
      }
      return this;
   }

   public VirtualFile resolve(final FilePath name) {
      final FilePath newPath = path.resolve(name);
      if (!newPath.equals(path)) {
         return new VirtualFile(fileSystem, newPath);
      }
      return this;
   }

   public List list() throws IOException {
      return fileSystem.list(path);
   }

   public List listFiles() throws IOException {
      // Each listed name becomes a child handle on the same file system. An empty listing returns
      // the shared immutable Collections.EMPTY_LIST, so callers must not add to the result.
      final List files = list();
      if (files.isEmpty()) {
         return Collections.EMPTY_LIST;
      }
      final List vfiles = new ArrayList(files.size());

      for (String name : (List<String>) files) {
         vfiles.add(new VirtualFile(fileSystem, path.resolve(name)));
      }
      return vfiles;
   }

   public void delete() throws IOException {
      fileSystem.delete(path);
   }

   public long size() throws IOException {
      return fileSystem.size(path);
   }

   public long lastModified() {
      return fileSystem.lastModified(path);
   }

   public AttributeSet readAttributes(final Set attributes) {
      assert Assertions.check(attributes != null);
      return fileSystem.readAttributes(path, attributes);
   }

   @Override
   public InputStream openInputStream() {
      return openInputStreamAt(0L);
   }

   public InputStream openInputStreamAt(final long offset) {
      // Offsets must not be negative; streams opened here read from that byte position.
      assert Assertions.check(offset >= 0L);
      final ReadOptions options = new ReadOptions();
      options.setOffset(offset);
      return openStream(options, null).asInputStream();
   }

   public InputStream openInputStreamAtChecked(final long offset, final boolean allowBuffered) {
      assert Assertions.check(offset >= 0L);
      final ReadOptions options = new ReadOptions();
      options.setOffset(offset);
      // Passing false for allowBuffered asks for direct, unbuffered reading.
      options.setDirect(!allowBuffered);
      return openStream(options, null).asInputStream();
   }

   public InputStream openInputStreamDirect() {
      return openInputStreamWith(false);
   }

   public InputStream openInputStreamWith(final boolean allowBuffered) {
      final ReadOptions options = new ReadOptions();
      options.setDirect(!allowBuffered);
      return openStream(options, null).asInputStream();
   }

   public ReadStream openStream(final ReadOptions options) {
      return openStream(options, null);
   }

   public ReadStream openStream(final ReadOptions options, final byte[] buffer) {
      final ReadStream stream = fileSystem.openStream(path, options, buffer);
      // A null stream is allowed back only when a buffer was supplied.
      assert Assertions.check(buffer == null ? stream != null : true);
      return stream;
   }

   public final OutputStream openOutputStream() throws IOException {
      return openOutputStreamWith(false);
   }

   public OutputStream openOutputStreamWith(final boolean isAppend) throws IOException {
      final WriteOptions options = new WriteOptions();
      options.setAppend(isAppend);
      return openOutputStream(options);
   }

   /**
    * Only this overload sets the create flag; the others leave WriteOptions at its default.
    */
   public OutputStream openOutputStreamWith(final boolean isAppend, final boolean isCreating) throws IOException {
      final WriteOptions options = new WriteOptions();
      options.setAppend(isAppend);
      options.setCreate(isCreating);
      return openOutputStream(options);
   }

   public OutputStream openOutputStream(final WriteOptions options) throws IOException {
      return fileSystem.openOutputStream(path, options);
   }

   public FileSystem getSubFileSystem() {
      return fileSystem.getSubFileSystem(path);
   }

   public void createDirectories() throws IOException {
      fileSystem.createDirectories(path);
   }

   public boolean isSymbolicLink() {
      return fileSystem.isSymbolicLink(path);
   }

   public boolean isHidden() {
      return fileSystem.isHidden(path);
   }

   public File toLocalFile() {
      return fileSystem.toLocalFile(path);
   }

   public File requireLocalFile() throws NotLocalFileException {
      final File result = toLocalFile();
      // A file system that has no local form returns null here, which becomes
      // NotLocalFileException.
      if (result == null) {
         throw new NotLocalFileException(this);
      }
      return result;
   }

   public java.net.URI toUri() {
      return fileSystem.toUri(path);
   }

   public java.net.URI toNativeUri() {
      return fileSystem.toNativeUri(path);
   }

   public void createFile() throws IOException {
      fileSystem.createFile(path);
   }

   public void deleteTree() throws IOException {
      fileSystem.deleteTree(path);
   }

   public void clearDirectory() throws IOException {
      fileSystem.clearDirectory(path);
   }

   public void copyInto(final VirtualFile directory) throws IOException {
      // The destination file system does the copy, and directory.getPath() itself is passed as the
      // target path.
      directory.getFileSystem().copyFrom(fileSystem, path, directory.getPath());
   }

   public void copyTo(final File file) throws IOException {
      copyInto(requireFromFile(file));
   }

   public void copyTo(final VirtualFile copy) throws IOException {
      assert Assertions.check(copy != null);
      // Copies under the target's child with this file's name, so copying /a/x.txt to /b targets
      // /b/x.txt; copyTo(File) instead passes its File straight to copyInto.
      copyInto(copy.child(getName()));
   }

   public void rename(final String newName) throws IOException {
      assert Assertions.check(newName != null);
      assert Assertions.check(!newName.isEmpty());

      // Renaming to the current name returns at once without calling the file system.
      if (getName().equals(newName)) {
         return;
      }
      fileSystem.rename(path, newName);
   }

   public void moveTo(final VirtualFile newPath) throws IOException {
      newPath.getFileSystem().moveFrom(fileSystem, path, newPath.getPath());
   }

   public void moveTo(final File newPath) throws IOException {
      moveTo(requireFromFile(newPath));
   }

   public void syncTo(final File newPath) throws IOException {
      syncTo(requireFromFile(newPath));
   }

   public void syncTo(final VirtualFile target) throws IOException {
      target.getFileSystem().syncFrom(fileSystem, path, target.getPath());
   }

   public void setPermissions(final boolean readOnly, final boolean writeOnly) throws IOException {
      fileSystem.setPermissions(path, readOnly, writeOnly);
   }

   public byte[] readBytes() throws IOException {
      return fileSystem.readBytes(path);
   }

   public void copyContentTo(final OutputStream out) throws IOException {
      // Reads in buffered mode, 2048 bytes at a time, until read returns -1. The input is always
      // closed and any error on close is dropped, while the output stream is left open for the
      // caller.
      final ReadOptions opts = new ReadOptions();
      opts.setDirect(false);
      final InputStream in = openStream(opts, null).asInputStream();
      final byte[] buf = new byte[2048];
      try {
         for (int numBytes; (numBytes = in.read(buf)) != -1; ) {
            out.write(buf, 0, numBytes);
         }
      } finally {
         try {
            in.close();
         } catch (IOException ignored) {
         }
      }
   }

   @Override
   public boolean equals(final Object object) {
      if (object == this) {
         return true;
      }

      // Only exact VirtualFile instances can be equal, and the file system must be the same
      // object.
      if (object == null || object.getClass() != VirtualFile.class) {
         return false;
      }

      final VirtualFile file = (VirtualFile) object;
      return fileSystem == file.fileSystem && path.equals(file.path);
   }

   @Override
   public int hashCode() {
      // For a path hash of 2 and a file-system hash of 5 this gives (31 + 2) * 31 + 5 = 1028;
      // equal handles share both parts, so they hash alike.
      return ((31 * 1 + path.hashCode()) * 31) + fileSystem.hashCode();
   }

   public String getDisplayString() {
      return fileSystem.getDisplayString(path);
   }

   public String getLocalPath() {
      // Handles without a local file fall back to the file system's display string.
      final File local = toLocalFile();
      if (local != null) {
         return local.getPath();
      } else {
         return getDisplayString();
      }
   }

   @Override
   public String toString() {
      return getDisplayString();
   }

   public void walk(final Set options, final Set attributes, final FileVisitor visitor) throws IOException {
      fileSystem.walk(path, options, attributes, visitor);
   }

   public void walk(final FileVisitor visitor) throws IOException {
      // Walks with no walk options and no requested attributes.
      walk(EnumSet.noneOf(WalkOption.class), EnumSet.noneOf(FileAttribute.class), visitor);
   }

   public boolean accepts(final Object filter) {
      return fileSystem.accepts(path, filter);
   }

   public void withLocalFile(final LocalFileAction action) throws IOException {
      // A local file is used directly. A non-local regular file is copied to a temp file named
      // from its base name and extension, which is deleted even if the action throws. A directory
      // gives IOException, and a missing entry gives FileNotFoundException.
      final File local = toLocalFile();
      if (local != null) {
         action.apply(local);
         return;
      } else if (isFile()) {
         final File tmpFile = File.createTempFile(getBaseName(), "." + getExtension());
         try {
            copyTo(tmpFile);
            action.apply(tmpFile);
            return;
         } finally {
            tmpFile.delete();
         }
      } else {
         if (exists()) {
            throw new IOException("Cannot convert directory on virtual file system to a local file");
         } else {
            throw new FileNotFoundException();
         }
      }
   }

   public VirtualFile getRoot() {
      return fileSystem.getRoot(path);
   }

   public long computeLength() throws IOException {
      // The walk asks only for the LENGTH attribute, and LengthCollector adds into the one-element
      // array, which starts at 0 and is used as a shared holder.
      final long[] result = new long[1];
      walk(EnumSet.noneOf(WalkOption.class), EnumSet.of(FileAttribute.LENGTH), new LengthCollector(this, result));
      return result[0];
   }

}
