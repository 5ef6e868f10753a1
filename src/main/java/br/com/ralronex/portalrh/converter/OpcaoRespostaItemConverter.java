/*
 * Converts questionnaire answer-option items to and from their sigla for JSF components.
 * getAsString writes the sigla and also stores the entity in the component's attribute map under
 * that sigla. getAsObject resolves a posted sigla by asking the FacadeQuestionario bean taken from
 * SpringContext, so each postback does a lookup.
 */
package br.com.ralronex.portalrh.converter;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioOpcaoRespostaItemEntity;
import br.com.ralronex.portalrh.facade.FacadeQuestionario;
import br.com.ralronex.spring.SpringContext;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FacesConverter("opcaoRespostaItemConverter")
public class OpcaoRespostaItemConverter implements Converter {

    private static final Logger LOGGER = LoggerFactory.getLogger(OpcaoRespostaItemConverter.class);

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        // Only null is filtered out, so an empty string, such as the one rendered for an item
        // without a sigla, is still passed to the facade lookup.
        if (value != null) {
            try {
                return SpringContext
                        .getBean(FacadeQuestionario.class).carregarOpcaoRespostaItemPorSigla(value);
            } catch (BaseException e) {
                // Lookup errors are logged and become null.
                LOGGER.error(e.getMessage(), e);
                return null;
            }
        }

        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        if (value == null || "".equals(value)) {
            return "";
        } else {
            // Any non-empty value of another type makes this cast throw ClassCastException.
            QuestionarioOpcaoRespostaItemEntity entity = (QuestionarioOpcaoRespostaItemEntity) value;
            addAttribute(component, entity);
            String sigla = entity.getSigla();

            // An item without a sigla is rendered as an empty string, so the value posted back is
            // empty.
            if (sigla == null) {
                return "";
            } else {
                return sigla;
            }
        }
    }

    protected void addAttribute(UIComponent component, QuestionarioOpcaoRespostaItemEntity opcaoRespostaItem) {
        // Items without a sigla are not stored, since there is no key for them, and a later item
        // with the same sigla replaces the earlier one in the map.
        if (opcaoRespostaItem != null && opcaoRespostaItem.getSigla() != null) {
            String key = opcaoRespostaItem.getSigla();
            getAttributesFrom(component).put(key, opcaoRespostaItem);
        }
    }

    protected Map<String, Object> getAttributesFrom(UIComponent component) {
        return component.getAttributes();
    }

}
