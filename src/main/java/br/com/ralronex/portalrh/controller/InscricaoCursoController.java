/*
 * Lets the logged-in employee see the courses offered to them and enrol in one. iniciar must run
 * first, since it stores the user that both the course query and the enrolment use, and
 * selecionarCurso must set the course before inscreverCurso. The facade returns the enrolment
 * result as JSON, which is turned into a page message.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;
import br.com.ralronex.portalrh.facade.FacadeCursoEntidade;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;
import org.springframework.context.annotation.Scope;

@Scope(value = "flow")
@EloController
public class InscricaoCursoController extends EloLogger implements Serializable {

    @Resource
	private AuthenticationProviderAise authenticationProviderAise;
	private RhFuncionarioWebEntity usuarioLogado;
    private List<CursoEntidadeVO> cursos;
    private CursoEntidadeVO cursoSelecionado;

    /**
     * If loading courses fails, the error is only logged and cursos stays null.
     */
    public void iniciar() {
		this.usuarioLogado = ((RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado());
        try {
            this.carregarCursosDisponiveis();
        }
        catch (BaseException e) {
            this.logger.error(e);
       }
    }

	/**
	 * The message severity follows the boolean "inscrito", and its text is "aviso". If either key
	 * is missing, the JSONException produces a generic error message instead. A BaseException from
	 * the facade is not caught here and reaches the caller.
	 */
	public void inscreverCurso()
			throws BaseException {
		JSONObject retorno = SpringContext.getBean(FacadeCursoEntidade.class).inscreverCurso(this.usuarioLogado,
				this.cursoSelecionado);
		try {
			FacesContext.getCurrentInstance().addMessage("msg", new FacesMessage(
					retorno.getBoolean("inscrito") ? FacesMessage.SEVERITY_INFO : FacesMessage.SEVERITY_ERROR, "",
					retorno.getString("aviso")));
		} catch (JSONException e) {
			this.logger.error(e);
			FacesContext.getCurrentInstance().addMessage("msg",
					new FacesMessage(FacesMessage.SEVERITY_ERROR, "", "Erro ao fazer a inscrição!"));
		}
	}

    private void carregarCursosDisponiveis() throws BaseException {
        this.cursos = SpringContext.getBean(FacadeCursoEntidade.class).carregarCursos(this.usuarioLogado);
    }

    public List<CursoEntidadeVO> getCursos() {
        return this.cursos;
    }

    public void setCursos(List<CursoEntidadeVO> cursos) {
        this.cursos = cursos;
    }

    public void selecionarCurso(CursoEntidadeVO cursoSelecionado) {
        this.cursoSelecionado = cursoSelecionado;
    }

}
