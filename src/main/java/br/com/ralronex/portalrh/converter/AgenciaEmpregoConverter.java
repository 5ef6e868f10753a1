/*
 * Converts employment-agency entities for a JSF component by caching each rendered entity in the
 * component's attribute map under its agency code, then resolving submitted text back through that
 * map. getAsString must therefore run before getAsObject for a given entity, and no lookup is made
 * outside the component.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

@FacesConverter(value = "agenciaEmpregoConverter")
public class AgenciaEmpregoConverter implements Converter {

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        // The rendered form is "code - name", so text without a space was not produced here and
        // yields null; for example "12 - X" gives the key "12".
        if (value != null && value.indexOf(" ") >= 0) {
        	String agencia = value.substring(0, value.indexOf(" "));
            return getAttributesFrom(component).get(agencia);
        }
        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        if (value == null || "".equals(value)) {
            return "";
        } else {
            RhAgenciaEmpregoEntity entity = (RhAgenciaEmpregoEntity) value;
            addAttribute(component, entity);
            return String.format("%d - %s", entity.getAgenciaEmprego(), entity.getPessoa().getNome());
        }
    }

    protected void addAttribute(UIComponent component, RhAgenciaEmpregoEntity agencia) {
        if (agencia != null) {
        	String key = agencia.getAgenciaEmprego().toString(); // codigo da agencia
            getAttributesFrom(component).put(key, agencia);
        }
    }

    protected Map<String, Object> getAttributesFrom(UIComponent component) {
        return component.getAttributes();
    }

}
