/*
 * Maps one row of table rhtiporequisicaoportalrhfluxo: a numbered step (ordem) of a flow tied to a
 * tipoRequisicaoPortalRh within an entidade. All references to other records are kept as raw Long
 * or String column values, not JPA associations, so loading one row triggers no joins. Because @Id
 * sits on a field, the persistence provider reads and writes every column by field access rather
 * than through the accessors. Identity for equals and hashCode rests on the primary key alone, so
 * two instances with the same key are equal whatever their other columns hold.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * JPQL queries must use the entity name RhTipoRequisicaoFluxo, while native SQL must use the table
 * name; the two differ.
 */
@Entity(name = "RhTipoRequisicaoFluxo")
@Table(name = "rhtiporequisicaoportalrhfluxo")
public class RhTipoRequisicaoFluxoEntity implements EntityDef {

    private static final long serialVersionUID = 4526585724378723191L;

    @Id
    private Long tipoRequisicaoPortalRhFluxo;
    /**
     * The entity and the request type are stored as plain numeric ids, so the caller has to
     * resolve any related record itself.
     */
    private Long entidade;
    private Long tipoRequisicaoPortalRh;
    private Long tipoFluxo; // tipofluxo
    /**
     * The position of this step in its flow. Nothing in this class keeps values unique or
     * contiguous.
     */
    private Long ordem;
    private Date dataCadastro; // datacadastro
    private Date dataAlteracao; // dataalteracao
    private Long matriculaFluxo; // matriculafluxo
    private Long niveisLotacaoAcima; // niveislotacaoacima
    private Long modeloLotacaoFluxo; // modelolotacaofluxo
    private Long nivelLotacaoFluxo; // nivellotacaofluxo
    private String lotacaoFluxo; // lotacaofluxo
    private String afirmacao;
    private String negacao;
    private Long requerenteResponsavel;

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    /**
     * Hashes only the key: 31 * 1 + key.hashCode(). A key of 5L gives 31 + 5 = 36. With a null key
     * the result is 31, so every unsaved instance lands in the same bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((tipoRequisicaoPortalRhFluxo == null) ? 0 : tipoRequisicaoPortalRhFluxo.hashCode());
        return result;
    }

    /**
     * Follows the same rule as hashCode, comparing the key and nothing else, so the two stay
     * consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so an instance of any subclass, such as a runtime
        // proxy, never equals an instance of this class.
        if (getClass() != obj.getClass())
            return false;
        RhTipoRequisicaoFluxoEntity other = (RhTipoRequisicaoFluxoEntity) obj;
        // Two instances whose keys are both null count as equal, even if every other column
        // differs.
        if (tipoRequisicaoPortalRhFluxo == null) {
            if (other.tipoRequisicaoPortalRhFluxo != null)
                return false;
        } else if (!tipoRequisicaoPortalRhFluxo.equals(other.tipoRequisicaoPortalRhFluxo))
            return false;
        return true;
    }

    /**
     * Builds a debug string with lower-case, column-style labels. It puts tiporequisicaoportalrh
     * first, ahead of the key.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RhTipoRequisicaoFluxoEntity [tiporequisicaoportalrh=");
        builder.append(tipoRequisicaoPortalRh);
        builder.append(", entidade=");
        builder.append(entidade);
        builder.append(", tiporequisicaoportalrhfluxo=");
        builder.append(tipoRequisicaoPortalRhFluxo);
        builder.append(", tipofluxo=");
        builder.append(tipoFluxo);
        builder.append(", ordem=");
        builder.append(ordem);
        builder.append(", datacadastro=");
        builder.append(dataCadastro);
        builder.append(", dataalteracao=");
        builder.append(dataAlteracao);
        builder.append(", matriculafluxo=");
        builder.append(matriculaFluxo);
        builder.append(", niveislotacaoacima=");
        builder.append(niveisLotacaoAcima);
        builder.append(", modelolotacaofluxo=");
        builder.append(modeloLotacaoFluxo);
        builder.append(", nivellotacaofluxo=");
        builder.append(nivelLotacaoFluxo);
        builder.append(", lotacaofluxo=");
        builder.append(lotacaoFluxo);
        builder.append(", afirmacao=");
        builder.append(afirmacao);
        builder.append(", negacao=");
        builder.append(negacao);
        builder.append("]");
        return builder.toString();
    }

    public Long getTipoFluxo() {
        return tipoFluxo;
    }

    public void setTipoFluxo(Long tipoFluxo) {
        this.tipoFluxo = tipoFluxo;
    }

    public Long getOrdem() {
        return ordem;
    }

    public void setOrdem(Long ordem) {
        this.ordem = ordem;
    }

    public Long getMatriculaFluxo() {
        return matriculaFluxo;
    }

    public void setMatriculaFluxo(Long matriculaFluxo) {
        this.matriculaFluxo = matriculaFluxo;
    }

    public Long getNiveisLotacaoAcima() {
        return niveisLotacaoAcima;
    }

    public void setNiveisLotacaoAcima(Long niveisLotacaoAcima) {
        this.niveisLotacaoAcima = niveisLotacaoAcima;
    }

    public Long getModeloLotacaoFluxo() {
        return modeloLotacaoFluxo;
    }

    public void setModeloLotacaoFluxo(Long modeloLotacaoFluxo) {
        this.modeloLotacaoFluxo = modeloLotacaoFluxo;
    }

    public Long getNivelLotacaoFluxo() {
        return nivelLotacaoFluxo;
    }

    public void setNivelLotacaoFluxo(Long nivelLotacaoFluxo) {
        this.nivelLotacaoFluxo = nivelLotacaoFluxo;
    }

    public String getLotacaoFluxo() {
        return lotacaoFluxo;
    }

    public void setLotacaoFluxo(String lotacaoFluxo) {
        this.lotacaoFluxo = lotacaoFluxo;
    }

    public String getAfirmacao() {
        return afirmacao;
    }

    public void setAfirmacao(String afirmacao) {
        this.afirmacao = afirmacao;
    }

    public String getNegacao() {
        return negacao;
    }

    public void setNegacao(String negacao) {
        this.negacao = negacao;
    }

    public Long getTipoRequisicaoPortalRh() {
        return tipoRequisicaoPortalRh;
    }

    public void setTipoRequisicaoPortalRh(Long tipoRequisicaoPortalRh) {
        this.tipoRequisicaoPortalRh = tipoRequisicaoPortalRh;
    }

    public Long getEntidade() {
        return entidade;
    }

    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    public Long getRequerenteResponsavel() {
        return requerenteResponsavel;
    }

    public void setRequerenteResponsavel(Long requerenteResponsavel) {
        this.requerenteResponsavel = requerenteResponsavel;
    }

}
