package unnamed;

abstract class TemplateDef extends Declaration {
}
