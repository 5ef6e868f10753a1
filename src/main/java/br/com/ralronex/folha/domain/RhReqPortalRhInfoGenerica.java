/*
 * Stores one answer to a generic field, tied to an RhRequisicaoEntity and to idCampoGenerico. The
 * value sits in whichever typed column fits: valorCampoString, valorCampoNumerico, valorCampoData
 * or valorSelecionado. Transient fields carry extra values (tipo, descricao, obrigatorio,
 * campoGenerico, checkbox item ids and a boolean) that are never persisted, so they fall back to
 * defaults after a load until a caller sets them.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "rhReqPortalRhInfoGenerica")
@Table(name = "rhreqportalrhinfogenerica")
public class RhReqPortalRhInfoGenerica implements EntityDef {

    private static final long serialVersionUID = -2977357189524608020L;

    @Id
    private Long id;

    /**
     * Owns the writable entidade column; the rhRequisicao join below reuses the same column
     * through a formula.
     */
    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeEntity entidade;

    /**
     * The entidade part of this join is a formula, so the column is not mapped twice for writing.
     * Only requisicaoPortalRh is written from this association, and entidade comes from the field
     * above.
     */
    @ManyToOne
    @JoinColumnsOrFormulas(value = {@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "requisicaoPortalRh", referencedColumnName = "requisicaoPortalRh"))})
    private RhRequisicaoEntity rhRequisicao;

    private Long idCampoGenerico;

    private String valorCampoString;

    private Long valorCampoNumerico;

    private Date valorCampoData;

    private Long valorSelecionado;

    @Transient
    private String tipo;

    @Transient
    private String descricao;

    @Transient
    private String obrigatorio;

    @Transient
    private Long[] ItensSelecionadosCheckBox;

    @Transient
    RhTipoRequisicaoCamposGenericoEntity campoGenerico;

    @Transient
    boolean valorBoleano;

    public EntidadeEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeEntity entidade) {
        this.entidade = entidade;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RhRequisicaoEntity getRhRequisicao() {
        return rhRequisicao;
    }

    public void setRhRequisicao(RhRequisicaoEntity rhRequisicao) {
        this.rhRequisicao = rhRequisicao;
    }

    public String getValorCampoString() {
        return valorCampoString;
    }

    public void setValorCampoString(String valorCampoString) {
        this.valorCampoString = valorCampoString;
    }

    public Long getValorCampoNumerico() {
        return valorCampoNumerico;
    }

    public void setValorCampoNumerico(Long valorCampoNumerico) {
        this.valorCampoNumerico = valorCampoNumerico;
    }

    public Date getValorCampoData() {
        return valorCampoData;
    }

    public void setValorCampoData(Date valorCampoData) {
        this.valorCampoData = valorCampoData;
    }

    public Long getIdCampoGenerico() {
        return idCampoGenerico;
    }

    public void setIdCampoGenerico(Long idCampoGenerico) {
        this.idCampoGenerico = idCampoGenerico;
    }

    public String getObrigatorio() {
        return obrigatorio;
    }

    public void setObrigatorio(String obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    /**
     * Passes the transient obrigatorio value to SimNaoEnum.equalSim, so the result reflects only
     * what a caller set, never anything read from the table.
     */
    public boolean isCampoObrigatorio() {
        return SimNaoEnum.equalSim(this.obrigatorio);
    }

    public RhTipoRequisicaoCamposGenericoEntity getCampoGenerico() {
        return campoGenerico;
    }

    public void setCampoGenerico(RhTipoRequisicaoCamposGenericoEntity campoGenerico) {
        this.campoGenerico = campoGenerico;
    }

    public Long getValorSelecionado() {
        return valorSelecionado;
    }

    public void setValorSelecionado(Long valorSelecionado) {
        this.valorSelecionado = valorSelecionado;
    }

    public Long[] getItensSelecionadosCheckBox() {
        return ItensSelecionadosCheckBox;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later changes to that array show
     * through the getter.
     */
    public void setItensSelecionadosCheckBox(Long[] itensSelecionadosCheckBox) {
        ItensSelecionadosCheckBox = itensSelecionadosCheckBox;
    }

    public boolean isValorBoleano() {
        return valorBoleano;
    }

    public void setValorBoleano(boolean valorBoleano) {
        this.valorBoleano = valorBoleano;
    }

    /**
     * Encodes the transient flag as "S" for true and "N" for false; a fresh instance yields "N"
     * because the primitive defaults to false.
     */
    public String getValorBoleano() {
        if (valorBoleano) {
            return "S";
        }
        return "N";
    }
}
