/*
 * Persists one transparency document per row of rhdocumentotransparencia: its date, competencia
 * and exercicio, a description, the id of a stored file, and creation and change timestamps. Plain
 * getters and setters move each value in and out unchanged.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "RhDocumentoTransparencia")
@Table(name = "rhdocumentotransparencia")
public class RhDocumentoTransparenciaEntity implements EntityDef {

    private static final long serialVersionUID = 6697551034695783980L;

    /**
     * No generator is declared, so the application must assign documentoTransparencia before
     * persisting.
     */
    @Id
    private Long documentoTransparencia;

    /**
     * DATE keeps only the day, so the time of day on the Date is not stored.
     */
    @Temporal(TemporalType.DATE)
    private Date dataDocumento;

    private Long competencia;

    private Long exercicio;

    private String descricao;

    /**
     * Only the file's id is stored, not a relation, so loading the document never loads the file;
     * callers look it up by this number.
     */
    private Long idArquivo;

    /**
     * TIMESTAMP keeps date and time for both audit fields; nothing here fills them, so callers
     * must set them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAlteracao;

    public Long getDocumentoTransparencia() {
        return documentoTransparencia;
    }

    public Date getDataDocumento() {
        return dataDocumento;
    }

    public Long getCompetencia() {
        return competencia;
    }

    public Long getExercicio() {
        return exercicio;
    }

    public String getDescricao() {
        return descricao;
    }

    public Long getIdArquivo() {
        return idArquivo;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public Date getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDocumentoTransparencia(Long documentoTransparencia) {
        this.documentoTransparencia = documentoTransparencia;
    }

    public void setDataDocumento(Date dataDocumento) {
        this.dataDocumento = dataDocumento;
    }

    public void setCompetencia(Long competencia) {
        this.competencia = competencia;
    }

    public void setExercicio(Long exercicio) {
        this.exercicio = exercicio;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdArquivo(Long idArquivo) {
        this.idArquivo = idArquivo;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }
}
