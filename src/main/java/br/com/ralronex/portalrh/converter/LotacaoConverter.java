/*
 * Converts workplace-allocation entities by storing each rendered entity in the component's
 * attribute map, keyed by its lotacao code, and resolving submitted text from that map, so an
 * entity can only be converted back after it has been rendered on the same component.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.folha.domain.RhLotacaoEntity;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

@FacesConverter("lotacaoConverter")
public class LotacaoConverter implements Converter {

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        if (value != null) {
        	int espaco = value.indexOf(" ");
        	// Takes the text before the first space, or the whole value if there is none, so "A01
        	// - X" and "A01" both look up the key "A01".
        	String lotacao = espaco < 0 ? value : value.substring(0, espaco);
            return getAttributesFrom(component).get(lotacao);
        }
        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        if (value == null || "".equals(value)) {
            return "";
        } else {
            RhLotacaoEntity entity = (RhLotacaoEntity) value;
            addAttribute(component, entity);
            return String.format("%s - %s", entity.getId().getLotacao(), entity.getDescricao());
        }
    }

    protected void addAttribute(UIComponent component, RhLotacaoEntity lotacao) {
        if (lotacao != null) {
        	String key = lotacao.getId().getLotacao();
            getAttributesFrom(component).put(key, lotacao);
        }
    }

    protected Map<String, Object> getAttributesFrom(UIComponent component) {
        return component.getAttributes();
    }

}
