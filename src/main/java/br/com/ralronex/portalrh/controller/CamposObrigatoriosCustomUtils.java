/*
 * Session-scoped holder of per-field settings for a recadastro screen: whether each field is
 * required and what its explanatory text is. The constructor that takes a screen name loads the
 * parameter rows for that screen and the first entity, then fills both maps keyed by field name.
 * The no-argument constructor leaves both maps empty and parametros null.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroRecadastroEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeRecadastro;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.springframework.context.annotation.Scope;

@EloController("camposObrigatoriosCustomUtils")
@Scope("session")
public class CamposObrigatoriosCustomUtils extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RhParametroRecadastroEntity> parametros;
    private HashMap<String, Boolean> camposObrigatorios;
    private HashMap<String, String> textoExplicativoCampos;

    public CamposObrigatoriosCustomUtils() {
        this.camposObrigatorios = new HashMap<>();
        this.textoExplicativoCampos = new HashMap<>();
    }

    public CamposObrigatoriosCustomUtils(final String tela) {
        this.camposObrigatorios = new HashMap<>();
        this.textoExplicativoCampos = new HashMap<>();
        // Loading must come before the two fills, which do nothing while parametros is null, as it
        // stays when loading fails.
        carregarParametrosTela(tela);
        carregarCamposObrigatorios();
        carregarTextoExplicativoCampos();
    }

    private void carregarParametrosTela(String tela) {
        try {
            // An empty entity list makes get(0) throw IndexOutOfBoundsException, which the
            // BaseException catch does not handle.
            EntidadeAiseEntity entidade = SpringContext.getBean(FacadeGeral.class).listaEntidades().get(0); // Utiliza somente a primeira entidade.
            this.parametros = SpringContext.getBean(FacadeRecadastro.class).carregarParametrosRecadastro(entidade, tela);
        } catch (BaseException e) {
            logger.error("Erro ao carregar os parâmetros de campos obrigatórios.", e);
        }
    }

    public void carregarCamposObrigatorios() {
        if (Objects.nonNull(parametros)) {
            // Rows with the same field name overwrite each other, and the later one wins. Entries
            // already in the map are kept, so rerunning this after setParametros adds and
            // overwrites entries but never removes them.
            this.parametros.forEach(campo -> this.camposObrigatorios.put(campo.getCampo(), campo.isCampoObrigatorio()));
        }
    }

    public void carregarTextoExplicativoCampos() {
        if (Objects.nonNull(parametros)) {
            this.parametros.forEach(p -> this.textoExplicativoCampos.put(p.getCampo(), p.getTextoExplicativo()));
        }
    }

    /**
     * Returns the boxed value as stored, so a field with no row gives null rather than false.
     */
    public Boolean isCampoObrigatorio(String campo) {
        return this.camposObrigatorios.get(campo);
    }

    public List<RhParametroRecadastroEntity> getParametros() {
        return parametros;
    }

    public HashMap<String, Boolean> getCamposObrigatorios() {
        return camposObrigatorios;
    }

    public HashMap<String, String> getTextoExplicativoCampos() {
        return textoExplicativoCampos;
    }

    public void setParametros(List<RhParametroRecadastroEntity> parametros) {
        this.parametros = parametros;
    }

    public void setCamposObrigatorios(HashMap<String, Boolean> camposObrigatorios) {
        this.camposObrigatorios = camposObrigatorios;
    }

    public void setTextoExplicativoCampos(HashMap<String, String> textoExplicativoCampos) {
        this.textoExplicativoCampos = textoExplicativoCampos;
    }
}
