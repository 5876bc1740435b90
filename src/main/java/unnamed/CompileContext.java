package unnamed;

import java.util.ArrayList;

/**
 * The compile context of a part of a program: its scope (a child of the enclosing context's),
 * the channel layout and ports of the device being compiled, and the return type of the function
 * it lies in. The root context declares the builtin functions.
 */
final class CompileContext {
    private final CompileContext parent;
    private final String name;
    private final Scope scope;
    private final ChannelInfo channels;
    private final ProcessInfo process;
    private Type returnType;

    CompileContext(final ChannelInfo channels, final ProcessInfo process) {
        this.parent = null;
        this.name = "root";
        this.scope = new Scope(null);
        this.channels = channels;
        this.process = process;
        scope.declareIfAbsent("llvm_trap", new Function("llvm_trap", "llvm.trap", new VoidType(), new ArrayList()));
        scope.declareIfAbsent("llvm_debugtrap", new Function("llvm_debugtrap", "llvm.debugtrap", new VoidType(), new ArrayList()));
    }

    CompileContext(final CompileContext parent, final String name) {
        this.parent = parent;
        this.name = name;
        this.scope = new Scope(parent.scope);
        this.channels = parent.channels;
        this.process = parent.process;
    }

    Scope getScope() {
        return scope;
    }

    void setReturnType(final Type returnType) {
        this.returnType = returnType;
    }

    /** The return type of the innermost function around this context. */
    Type getReturnType() {
        return returnType != null || parent == null ? returnType : parent.getReturnType();
    }

    ChannelInfo getChannelInfo() {
        return channels;
    }

    ProcessInfo getProcess() {
        return process;
    }

    /** Whether this context lies in the device's process method. */
    boolean isInProcess() {
        return name.equals("process()") || parent != null && parent.isInProcess();
    }
}
