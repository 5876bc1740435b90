/*
 * Builds a panel styler for a theme: create binds it to the theme, applies two new styles to the
 * theme's default sheet, runs setup, then asserts the root style validates.
 */
package unnamed;

public class PanelTheme extends BaseStyler
{
    private Theme context;
    
    public static PanelTheme create(Theme context)
    {
        PanelTheme panelTheme = new PanelTheme();
        panelTheme.initialize(context);
        
        // Runs after initialize, so context is already set.
        panelTheme.setup();
        
        // Checked only when assertions are enabled.
        assert Validator.isValid(panelTheme.getRootStyle());
        
        return panelTheme;
    }
    
    protected final void initialize(Theme context)
    {
        this.context = context; 
        
        StyleSet styleSet = context.getStyleSet();
        
        Style body  = styleSet.createStyle("Panel body");
        Style light = styleSet.createStyle("Light Text");
        
        IStyleSheets sheets = context.getStyleSheets();
        IStyleSheet sheet   = sheets.getSheet("Default");
        
        applyStyles(sheet, body, light);        
    }

    /**
     * Leaves context null until initialize runs, as create does.
     */
    protected PanelTheme ()
    {
        
    }
}
