package unnamed;

public interface Node extends Element {}
