/*
 * Keeps two in-memory maps: one says whether each menu item may be shown, and the other holds
 * parameter values read either as yes/no flags or as numbers. Items must be registered with
 * adicionarRenderizacaoItemMenu before the render checks ask about them.
 */
package br.com.ralronex.portalrh.component;

import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import com.google.common.collect.Maps;

import java.util.Map;

public class MenuRenderizacaoComponent extends EloLogger{

    private Map<String, Boolean> cacheRenderizacaoItemMenu;
    private Map<String, Object> cacheParametros;

    public MenuRenderizacaoComponent() {
        this.cacheRenderizacaoItemMenu = Maps.newHashMap();
        this.cacheParametros =  Maps.newHashMap();
    }

    public void adicionarRenderizacaoItemMenu(String itemMenu, Boolean renderizar) {
        this.cacheRenderizacaoItemMenu.put(itemMenu, renderizar);
    }

    /**
     * An item that was never registered, or was registered with null, yields false.
     */
    public boolean renderizarItemMenu(String itemMenu) {
        return Boolean.TRUE.equals(this.cacheRenderizacaoItemMenu.get(itemMenu));
    }

    /**
     * Returns true as soon as any listed item renders, so a menu shows if at least one of its
     * items does; calling it with no arguments gives false.
     */
    public boolean renderizarMenu(String... itens) {
        for (String itemMenu : itens) {
            if (this.renderizarItemMenu(itemMenu)) {
                return true;
            }
        }
        return false;
    }

    public Map<String, Object> getCacheParametros() {
        return cacheParametros;
    }

    public void setCacheParametros(Map<String, Object> cacheParametros) {
        this.cacheParametros = cacheParametros;
    }

    /**
     * A null map, which setCacheParametros allows, or an empty one answers false before any
     * lookup; otherwise the stored value must be a String or the cast fails.
     */
    public boolean isParametroAtivo(String parametro) {

        if (cacheParametros == null || cacheParametros.isEmpty()) {
            return false;
        }

        return SimNaoEnum.equalSim((String) cacheParametros.get(parametro));
    }

    public Long getValorParametro(String parametro) {

        Long idComissao = null;

        try {
            if (cacheParametros == null || cacheParametros.isEmpty()) {
                return null;
            }

            // A missing key or non-numeric text such as "abc" makes the constructor throw, which
            // is logged and leaves null; "42" yields 42.
            idComissao = new Long((String) cacheParametros.get(parametro));

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }


        return idComissao;

    }

}
