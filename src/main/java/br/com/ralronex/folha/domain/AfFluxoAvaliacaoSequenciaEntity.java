/*
 * JPA entity for rows of table affluxoavaliacaosequencia. fluxoAvaliacao, sequencia and
 * tipoSequenciaFluxo are held as plain numeric values, while entidade is loaded as a many-to-one
 * relation to EntidadeAiseEntity. The other columns are Long or String codes kept raw, and
 * finalizarAvaliacao is the only logic, reporting whether concordaComRespostas or
 * discordaComRespostas holds the code 2. equals, hashCode and toString are written out field by
 * field over all twelve persistent fields, so two instances match only when every column and the
 * related entity match.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "AfFluxoAvaliacaoSequencia")
@Table(name = "affluxoavaliacaosequencia")
public class AfFluxoAvaliacaoSequenciaEntity implements EntityDef {

    private static final long serialVersionUID = 8150695992198871544L;

    /**
     * No generation strategy is declared, so the key must be assigned before persisting. Unlike a
     * typical identifier-only equality, it is just one of the twelve fields that equals and
     * hashCode compare.
     */
    @Id
    private Long fluxoAvaliacaoSequencia;
    /**
     * Held as a bare Long, not a mapped relation, so this mapping makes no join and does not check
     * the value against any other entity.
     */
    private Long fluxoAvaliacao;
    private Long sequencia;
    /**
     * The foreign-key column entidade joins to the column of the same name on EntidadeAiseEntity.
     * It is not marked read-only, so the value of this field is written to that column on insert
     * and update. Under JPA's default eager fetch for many-to-one, loading a row also loads the
     * related entity.
     */
    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeAiseEntity entidade;
    /**
     * These five Long columns are kept as raw codes. Of them, only concordaComRespostas and
     * discordaComRespostas are read by logic in this class, in finalizarAvaliacao.
     */
    private Long respondeNovoQuestionario;
    private Long alteraQuestionarioRespondido;
    private Long concordaComRespostas;
    private Long discordaComRespostas;
    private Long confereQuestionario;
    /**
     * Text columns stored as given; nothing in this class interprets their values.
     */
    private String avancarFluxo;
    private String anexarArquivoSeguirFluxo;
    /**
     * AfTipoSequenciaFluxoEntity has a key of the same name, but no relation to it is mapped here,
     * so only the number is stored.
     */
    private Long tipoSequenciaFluxo;
    
    /**
     * concordaComRespostas is checked first and the test short-circuits, so a value of 2 there
     * returns true without reading discordaComRespostas. Example: concorda 1 with discorda 2 gives
     * true, and 1 with 1 gives false. equals is called on the fields themselves, so a null
     * concordaComRespostas throws NullPointerException, and so does a null discordaComRespostas
     * when concorda is not 2. 2L boxes to a Long, so a stored Long 2 matches by value.
     */
    public boolean finalizarAvaliacao() {
        return concordaComRespostas.equals(2L) || discordaComRespostas.equals(2L);
    }

    public Long getFluxoAvaliacaoSequencia() {
        return fluxoAvaliacaoSequencia;
    }

    public Long getFluxoAvaliacao() {
        return fluxoAvaliacao;
    }

    public Long getSequencia() {
        return sequencia;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public Long getRespondeNovoQuestionario() {
        return respondeNovoQuestionario;
    }

    public Long getAlteraQuestionarioRespondido() {
        return alteraQuestionarioRespondido;
    }

    public Long getConcordaComRespostas() {
        return concordaComRespostas;
    }

    public Long getDiscordaComRespostas() {
        return discordaComRespostas;
    }

    public Long getConfereQuestionario() {
        return confereQuestionario;
    }

    public String getAvancarFluxo() {
        return avancarFluxo;
    }

    public String getAnexarArquivoSeguirFluxo() {
        return anexarArquivoSeguirFluxo;
    }

    public Long getTipoSequenciaFluxo() {
        return tipoSequenciaFluxo;
    }
    
    public void setFluxoAvaliacaoSequencia(Long fluxoAvaliacaoSequencia) {
        this.fluxoAvaliacaoSequencia = fluxoAvaliacaoSequencia;
    }

    public void setFluxoAvaliacao(Long fluxoAvaliacao) {
        this.fluxoAvaliacao = fluxoAvaliacao;
    }

    public void setSequencia(Long sequencia) {
        this.sequencia = sequencia;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public void setRespondeNovoQuestionario(Long respondeNovoQuestionario) {
        this.respondeNovoQuestionario = respondeNovoQuestionario;
    }

    public void setAlteraQuestionarioRespondido(Long alteraQuestionarioRespondido) {
        this.alteraQuestionarioRespondido = alteraQuestionarioRespondido;
    }

    public void setConcordaComRespostas(Long concordaComRespostas) {
        this.concordaComRespostas = concordaComRespostas;
    }

    public void setDiscordaComRespostas(Long discordaComRespostas) {
        this.discordaComRespostas = discordaComRespostas;
    }

    public void setConfereQuestionario(Long confereQuestionario) {
        this.confereQuestionario = confereQuestionario;
    }

    public void setAvancarFluxo(String avancarFluxo) {
        this.avancarFluxo = avancarFluxo;
    }

    public void setAnexarArquivoSeguirFluxo(String anexarArquivoSeguirFluxo) {
        this.anexarArquivoSeguirFluxo = anexarArquivoSeguirFluxo;
    }

    public void setTipoSequenciaFluxo(Long tipoSequenciaFluxo) {
        this.tipoSequenciaFluxo = tipoSequenciaFluxo;
    }

    /**
     * Identity returns true at once and a non-instance returns false. After that each persistent
     * field is compared in turn, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AfFluxoAvaliacaoSequenciaEntity)) {
            return false;
        }
        AfFluxoAvaliacaoSequenciaEntity other = (AfFluxoAvaliacaoSequenciaEntity) o;
        // Asking the other object's canEqual keeps the relation symmetric when a subclass
        // overrides canEqual to narrow what it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // For every field, two nulls count as equal, while a null on one side only makes the
        // objects unequal.
        java.lang.Object this$fluxoAvaliacaoSequencia = this.getFluxoAvaliacaoSequencia();
        java.lang.Object other$fluxoAvaliacaoSequencia = other.getFluxoAvaliacaoSequencia();
        if (this$fluxoAvaliacaoSequencia == null ? other$fluxoAvaliacaoSequencia != null : !this$fluxoAvaliacaoSequencia.equals(other$fluxoAvaliacaoSequencia)) {
            return false;
        }
        java.lang.Object this$fluxoAvaliacao = this.getFluxoAvaliacao();
        java.lang.Object other$fluxoAvaliacao = other.getFluxoAvaliacao();
        if (this$fluxoAvaliacao == null ? other$fluxoAvaliacao != null : !this$fluxoAvaliacao.equals(other$fluxoAvaliacao)) {
            return false;
        }
        java.lang.Object this$sequencia = this.getSequencia();
        java.lang.Object other$sequencia = other.getSequencia();
        if (this$sequencia == null ? other$sequencia != null : !this$sequencia.equals(other$sequencia)) {
            return false;
        }
        java.lang.Object this$respondeNovoQuestionario = this.getRespondeNovoQuestionario();
        java.lang.Object other$respondeNovoQuestionario = other.getRespondeNovoQuestionario();
        if (this$respondeNovoQuestionario == null ? other$respondeNovoQuestionario != null : !this$respondeNovoQuestionario.equals(other$respondeNovoQuestionario)) {
            return false;
        }
        java.lang.Object this$alteraQuestionarioRespondido = this.getAlteraQuestionarioRespondido();
        java.lang.Object other$alteraQuestionarioRespondido = other.getAlteraQuestionarioRespondido();
        if (this$alteraQuestionarioRespondido == null ? other$alteraQuestionarioRespondido != null : !this$alteraQuestionarioRespondido.equals(other$alteraQuestionarioRespondido)) {
            return false;
        }
        java.lang.Object this$concordaComRespostas = this.getConcordaComRespostas();
        java.lang.Object other$concordaComRespostas = other.getConcordaComRespostas();
        if (this$concordaComRespostas == null ? other$concordaComRespostas != null : !this$concordaComRespostas.equals(other$concordaComRespostas)) {
            return false;
        }
        java.lang.Object this$discordaComRespostas = this.getDiscordaComRespostas();
        java.lang.Object other$discordaComRespostas = other.getDiscordaComRespostas();
        if (this$discordaComRespostas == null ? other$discordaComRespostas != null : !this$discordaComRespostas.equals(other$discordaComRespostas)) {
            return false;
        }
        java.lang.Object this$confereQuestionario = this.getConfereQuestionario();
        java.lang.Object other$confereQuestionario = other.getConfereQuestionario();
        if (this$confereQuestionario == null ? other$confereQuestionario != null : !this$confereQuestionario.equals(other$confereQuestionario)) {
            return false;
        }
        java.lang.Object this$tipoSequenciaFluxo = this.getTipoSequenciaFluxo();
        java.lang.Object other$tipoSequenciaFluxo = other.getTipoSequenciaFluxo();
        if (this$tipoSequenciaFluxo == null ? other$tipoSequenciaFluxo != null : !this$tipoSequenciaFluxo.equals(other$tipoSequenciaFluxo)) {
            return false;
        }
        // The related entity is compared through EntidadeAiseEntity.equals, so that class's own
        // definition of equality decides this field.
        java.lang.Object this$entidade = this.getEntidade();
        java.lang.Object other$entidade = other.getEntidade();
        if (this$entidade == null ? other$entidade != null : !this$entidade.equals(other$entidade)) {
            return false;
        }
        java.lang.Object this$avancarFluxo = this.getAvancarFluxo();
        java.lang.Object other$avancarFluxo = other.getAvancarFluxo();
        if (this$avancarFluxo == null ? other$avancarFluxo != null : !this$avancarFluxo.equals(other$avancarFluxo)) {
            return false;
        }
        java.lang.Object this$anexarArquivoSeguirFluxo = this.getAnexarArquivoSeguirFluxo();
        java.lang.Object other$anexarArquivoSeguirFluxo = other.getAnexarArquivoSeguirFluxo();
        if (this$anexarArquivoSeguirFluxo == null ? other$anexarArquivoSeguirFluxo != null : !this$anexarArquivoSeguirFluxo.equals(other$anexarArquivoSeguirFluxo)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds state can override this to refuse comparison with plain instances,
     * which equals then honours from both sides.
     */
    protected boolean canEqual(java.lang.Object other) {
        return other instanceof AfFluxoAvaliacaoSequenciaEntity;
    }

    /**
     * Folds the same twelve fields that equals compares, so equal objects always hash alike. Each
     * step multiplies the running value by 59 and adds the field's hash, or 43 for null. Example:
     * with the first two fields null, 1*59+43 = 102, then 102*59+43 = 6061. The int arithmetic
     * wraps silently on overflow. Every column takes part, so changing any of them while the
     * object sits in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $fluxoAvaliacaoSequencia = this.getFluxoAvaliacaoSequencia();
        result = result * PRIME + ($fluxoAvaliacaoSequencia == null ? 43 : $fluxoAvaliacaoSequencia.hashCode());
        final java.lang.Object $fluxoAvaliacao = this.getFluxoAvaliacao();
        result = result * PRIME + ($fluxoAvaliacao == null ? 43 : $fluxoAvaliacao.hashCode());
        final java.lang.Object $sequencia = this.getSequencia();
        result = result * PRIME + ($sequencia == null ? 43 : $sequencia.hashCode());
        final java.lang.Object $respondeNovoQuestionario = this.getRespondeNovoQuestionario();
        result = result * PRIME + ($respondeNovoQuestionario == null ? 43 : $respondeNovoQuestionario.hashCode());
        final java.lang.Object $alteraQuestionarioRespondido = this.getAlteraQuestionarioRespondido();
        result = result * PRIME + ($alteraQuestionarioRespondido == null ? 43 : $alteraQuestionarioRespondido.hashCode());
        final java.lang.Object $concordaComRespostas = this.getConcordaComRespostas();
        result = result * PRIME + ($concordaComRespostas == null ? 43 : $concordaComRespostas.hashCode());
        final java.lang.Object $discordaComRespostas = this.getDiscordaComRespostas();
        result = result * PRIME + ($discordaComRespostas == null ? 43 : $discordaComRespostas.hashCode());
        final java.lang.Object $confereQuestionario = this.getConfereQuestionario();
        result = result * PRIME + ($confereQuestionario == null ? 43 : $confereQuestionario.hashCode());
        final java.lang.Object $tipoSequenciaFluxo = this.getTipoSequenciaFluxo();
        result = result * PRIME + ($tipoSequenciaFluxo == null ? 43 : $tipoSequenciaFluxo.hashCode());
        final java.lang.Object $entidade = this.getEntidade();
        result = result * PRIME + ($entidade == null ? 43 : $entidade.hashCode());
        final java.lang.Object $avancarFluxo = this.getAvancarFluxo();
        result = result * PRIME + ($avancarFluxo == null ? 43 : $avancarFluxo.hashCode());
        final java.lang.Object $anexarArquivoSeguirFluxo = this.getAnexarArquivoSeguirFluxo();
        result = result * PRIME + ($anexarArquivoSeguirFluxo == null ? 43 : $anexarArquivoSeguirFluxo.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Embeds the related entity's own toString, so the content and length of the output depend
        // on EntidadeAiseEntity. Null fields print as null.
        return "AfFluxoAvaliacaoSequenciaEntity(fluxoAvaliacaoSequencia=" + this.getFluxoAvaliacaoSequencia() + ", fluxoAvaliacao=" + this.getFluxoAvaliacao() + ", sequencia=" + this.getSequencia() + ", entidade=" + this.getEntidade() + ", respondeNovoQuestionario=" + this.getRespondeNovoQuestionario() + ", alteraQuestionarioRespondido=" + this.getAlteraQuestionarioRespondido() + ", concordaComRespostas=" + this.getConcordaComRespostas() + ", discordaComRespostas=" + this.getDiscordaComRespostas() + ", confereQuestionario=" + this.getConfereQuestionario() + ", avancarFluxo=" + this.getAvancarFluxo() + ", anexarArquivoSeguirFluxo=" + this.getAnexarArquivoSeguirFluxo() + ", tipoSequenciaFluxo=" + this.getTipoSequenciaFluxo() + ")";
    }
}
