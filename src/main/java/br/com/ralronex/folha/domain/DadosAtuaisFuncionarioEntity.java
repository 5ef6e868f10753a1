/*
 * JPA entity mapped to v_vidafuncional_funcionario that carries one employee's current data: the
 * person and name, the job and class, the group, the placement with its model, level and
 * description, the work schedule and any reason for a special one, and the admission and
 * exoneration dates. Only matricula is the JPA id, but equals and hashCode compare the pair
 * entidade and matricula. toString lists every field, which helps when logging a loaded row.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "DadosAtuaisFuncionario")
@Table(name = "v_vidafuncional_funcionario")
public class DadosAtuaisFuncionarioEntity implements EntityDef {

    private static final long serialVersionUID = 446576561113481603L;

    /**
     * Matricula alone is the persistence key, so the persistence context treats two rows with the
     * same matricula but different entidade as the same instance.
     */
    @Id
    private Long matricula;
    private Long entidade;
    private Long pessoa;
    private String nome;
    private String cargo;
    private Long classe;

    /**
     * The column name differs from the field name, so the explicit mapping is required; dropping
     * it would make JPA look for a column named after the field.
     */
    @Column(name = "desc_classe")
    private String descricaoClasse;
    private String grupo;
    private String modeloLotacao;
    private String nivelLotacao;
    private String lotacao;

    /**
     * Same reason as descricaoClasse: the column is desc_lotacao, not the field name.
     */
    @Column(name = "desc_lotacao")
    private String descricaoLotacao;
    private String horarioTrabalho;
    private String motivoHorarioEspecial;
    private Date dataAdmissao;
    /**
     * May be null when the row has no exoneration value; nothing here derives or checks it.
     */
    private Date dataExoneracao;

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    public Long getEntidade() {
        return entidade;
    }

    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    public Long getPessoa() {
        return pessoa;
    }

    public void setPessoa(Long pessoa) {
        this.pessoa = pessoa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public Long getClasse() {
        return classe;
    }

    public void setClasse(Long classe) {
        this.classe = classe;
    }

    public String getDescricaoClasse() {
        return descricaoClasse;
    }

    public void setDescricaoClasse(String descricaoClasse) {
        this.descricaoClasse = descricaoClasse;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getModeloLotacao() {
        return modeloLotacao;
    }

    public void setModeloLotacao(String modeloLotacao) {
        this.modeloLotacao = modeloLotacao;
    }

    public String getNivelLotacao() {
        return nivelLotacao;
    }

    public void setNivelLotacao(String nivelLotacao) {
        this.nivelLotacao = nivelLotacao;
    }

    public String getLotacao() {
        return lotacao;
    }

    public void setLotacao(String lotacao) {
        this.lotacao = lotacao;
    }

    public String getDescricaoLotacao() {
        return descricaoLotacao;
    }

    public void setDescricaoLotacao(String descricaoLotacao) {
        this.descricaoLotacao = descricaoLotacao;
    }

    public String getHorarioTrabalho() {
        return horarioTrabalho;
    }

    public void setHorarioTrabalho(String horarioTrabalho) {
        this.horarioTrabalho = horarioTrabalho;
    }

    public String getMotivoHorarioEspecial() {
        return motivoHorarioEspecial;
    }

    public void setMotivoHorarioEspecial(String motivoHorarioEspecial) {
        this.motivoHorarioEspecial = motivoHorarioEspecial;
    }

    public Date getDataAdmissao() {
        return dataAdmissao;
    }

    public void setDataAdmissao(Date dataAdmissao) {
        this.dataAdmissao = dataAdmissao;
    }

    public Date getDataExoneracao() {
        return dataExoneracao;
    }

    public void setDataExoneracao(Date dataExoneracao) {
        this.dataExoneracao = dataExoneracao;
    }

    /**
     * Hashes entidade then matricula with the usual 31 multiplier, treating null as 0; for example
     * entidade 1 and matricula 10 give 31*(31*1+1)+10 = 1002.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
        result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
        return result;
    }

    /**
     * Equal only when both entidade and matricula match, with two nulls counting as a match; any
     * other field may differ, so two copies of a row with edited names still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass() rather than instanceof means a subclass or proxy class never equals a plain
        // instance, even with the same key.
        if (getClass() != obj.getClass())
            return false;
        DadosAtuaisFuncionarioEntity other = (DadosAtuaisFuncionarioEntity) obj;
        if (entidade == null) {
            if (other.entidade != null)
                return false;
        } else if (!entidade.equals(other.entidade))
            return false;
        if (matricula == null) {
            if (other.matricula != null)
                return false;
        } else if (!matricula.equals(other.matricula))
            return false;
        return true;
    }

    /**
     * Nulls print as the text "null" because StringBuilder.append writes them that way.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DadosAtuaisFuncionarioEntity [matricula=");
        builder.append(matricula);
        builder.append(", entidade=");
        builder.append(entidade);
        builder.append(", pessoa=");
        builder.append(pessoa);
        builder.append(", nome=");
        builder.append(nome);
        builder.append(", cargo=");
        builder.append(cargo);
        builder.append(", classe=");
        builder.append(classe);
        builder.append(", descricaoClasse=");
        builder.append(descricaoClasse);
        builder.append(", grupo=");
        builder.append(grupo);
        builder.append(", modeloLotacao=");
        builder.append(modeloLotacao);
        builder.append(", nivelLotacao=");
        builder.append(nivelLotacao);
        builder.append(", lotacao=");
        builder.append(lotacao);
        builder.append(", descricaoLotacao=");
        builder.append(descricaoLotacao);
        builder.append(", horarioTrabalho=");
        builder.append(horarioTrabalho);
        builder.append(", motivoHorarioEspecial=");
        builder.append(motivoHorarioEspecial);
        builder.append(", dataAdmissao=");
        builder.append(dataAdmissao);
        builder.append(", dataExoneracao=");
        builder.append(dataExoneracao);
        builder.append("]");
        return builder.toString();
    }
}
